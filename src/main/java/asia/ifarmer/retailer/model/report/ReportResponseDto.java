/*
 * Holds a report payload from JSON, with each field bound to a key by @SerializedName. The outer
 * object carries one nested report object, and that object carries four transaction totals.
 * Callers read getReport() first and then the totals from it; nothing is computed here.
 */
package asia.ifarmer.retailer.model.report;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class ReportResponseDto extends BaseResponse{

    /**
     * Null whenever the response has no report key.
     */
    @SerializedName("report")
    private Report report;

    public Report getReport() {
        return report;
    }

    public void setReport(Report report) {
        this.report = report;
    }

    /**
     * Each total is a boxed Double, so a key missing from the JSON leaves it null, and unboxing it
     * into a double would throw NullPointerException; check for null before doing arithmetic.
     */
    public class Report{

        @SerializedName("all_due_transactions_total")
        private Double allDueTransactionsTotal;

        @SerializedName("all_late_transactions_total")
        private Double allLateTransactionsTotal;

        @SerializedName("all_paid_transactions_total")
        private Double allPaidTransactionsTotal;

        @SerializedName("all_transactions_total")
        private Double allTransactionsTotal;

        public Double getAllDueTransactionsTotal() {
            return allDueTransactionsTotal;
        }

        public Double getAllLateTransactionsTotal() {
            return allLateTransactionsTotal;
        }

        public Double getAllPaidTransactionsTotal() {
            return allPaidTransactionsTotal;
        }

        public Double getAllTransactionsTotal() {
            return allTransactionsTotal;
        }

        public void setAllDueTransactionsTotal(Double allDueTransactionsTotal) {
            this.allDueTransactionsTotal = allDueTransactionsTotal;
        }

        public void setAllLateTransactionsTotal(Double allLateTransactionsTotal) {
            this.allLateTransactionsTotal = allLateTransactionsTotal;
        }

        public void setAllPaidTransactionsTotal(Double allPaidTransactionsTotal) {
            this.allPaidTransactionsTotal = allPaidTransactionsTotal;
        }

        public void setAllTransactionsTotal(Double allTransactionsTotal) {
            this.allTransactionsTotal = allTransactionsTotal;
        }
    }

}
