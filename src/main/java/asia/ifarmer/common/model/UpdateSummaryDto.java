/*
 * Reads a JSON reply carrying a message, success and error flags, and a data object with a version
 * code and a list of image strings. Both classes give a toString that prints each field, showing
 * null fields as <null>.
 */
package asia.ifarmer.common.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UpdateSummaryDto {

	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	@SerializedName("success")
	private Boolean success;

	@SerializedName("error")
	private Boolean error;

	public Data getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public Boolean getSuccess() {
		return success;
	}

	public Boolean getError() {
		return error;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public void setError(Boolean error) {
		this.error = error;
	}

	@Override
	public String toString() {
		// Builds the class name, '@', the identity hash in hex, then each field. For example, with
		// no data, message "ok", success true and error false, it yields
		// ...UpdateSummaryDto@<hex>[data=<null>,message=ok,success=true,error=false], and a
		// non-null data adds Data's own toString.
		return UpdateSummaryDto.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this))
				+ "[data=" + (data == null ? "<null>" : data) + ",message=" + (message == null ? "<null>" : message) + ",success=" + (success == null ? "<null>" : success) + ",error=" + (error == null ? "<null>" : error) + ']';
	}

	public static class Data{

		@SerializedName("version_code")
		private String versionCode;

		/**
		 * Starts as an empty list, so it stays empty when "images" is absent. An explicit JSON
		 * null, or a call to setImages(null), still leaves it null, which toString prints as
		 * <null>.
		 */
		@SerializedName("images")
		private List<String> images = new ArrayList<>();

		public List<String> getImages() {
			return images;
		}

		public String getVersionCode() {
			return versionCode;
		}

		public void setImages(List<String> images) {
			this.images = images;
		}

		public void setVersionCode(String versionCode) {
			this.versionCode = versionCode;
		}

		@Override public String toString() {
			return Data.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this))
					+ "[versionCode=" + (versionCode == null ? "<null>" : versionCode) + ",images=" + (images == null ? "<null>" : images) + ']';
		}
	}
}
