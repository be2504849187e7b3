/*
 * Pairs a class name string with a due payment response in a mutable holder. Either constructor
 * works, and the getters return whatever was last stored.
 */
package asia.ifarmer.guest.utils.eventbus;

import asia.ifarmer.retailer.model.transaction.PayDueResponseDto;

public class DuePayment {

    private String className;
    private PayDueResponseDto payDueResponseDto;

    public DuePayment(String className, PayDueResponseDto payDueResponseDto) {
        this.className = className;
        this.payDueResponseDto = payDueResponseDto;
    }

    /**
     * Leaves className and payDueResponseDto null until the setters fill them.
     */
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
