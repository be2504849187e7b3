/*
 * Holds the parsed body of a report request: Gson fills the single report field from the "report"
 * key, and the nested Report carries four totals, each bound by @SerializedName to its snake_case
 * JSON key. The getters and setters only read and replace fields, with no checks or derived
 * values.
 */
package asia.ifarmer.guest.model.report;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class ReportResponseDto extends BaseResponse {

    /**
     * Stays null when the response has no "report" key or sends it as JSON null, so callers must
     * check it before reading any total.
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
     * The totals are boxed Double rather than double, so a missing or null JSON value reads back
     * as null instead of 0.0; unboxing one directly in arithmetic then throws
     * NullPointerException.
     */
    public class Report {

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
