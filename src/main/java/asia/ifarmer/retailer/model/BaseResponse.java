package asia.ifarmer.retailer.model;

import java.io.Serializable;

public class BaseResponse implements Serializable {
}
