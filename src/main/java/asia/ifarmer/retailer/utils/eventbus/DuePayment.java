/*
 * Event payload pairing a class name string with a due-payment response. The no-argument
 * constructor leaves both null until the setters fill them, so receivers should check each getter
 * for null.
 */
package asia.ifarmer.retailer.utils.eventbus;

import asia.ifarmer.retailer.model.transaction.PayDueResponseDto;

public class DuePayment {

    /**
     * Name string supplied by the sender; nothing in this class reads or checks it.
     */
    private String className;
    private PayDueResponseDto payDueResponseDto;

    public DuePayment(String className, PayDueResponseDto payDueResponseDto) {
        this.className = className;
        this.payDueResponseDto = payDueResponseDto;
    }

    public DuePayment() {
    }

    public String getClassName() {
        return className;
    }

    public PayDueResponseDto getPayDueResponseDto() {
        return payDueResponseDto;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setPayDueResponseDto(PayDueResponseDto payDueResponseDto) {
        this.payDueResponseDto = payDueResponseDto;
    }
}
