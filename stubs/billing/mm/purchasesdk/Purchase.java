/*
 * getInstance lazily creates one shared object, setAppInfo ignores its arguments, and the short
 * order passes count 1 with no trade id.
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

/** Stand-in for the billing SDK, which no registry serves: it bills nothing, every order answers unpaid. */
public class Purchase {
	static final int INIT_OK = 100;
	static final int NOT_PAID = 401;

	private static Purchase instance;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		order(context, paycode, 1, null, false, listener);
	}

	public void order(Context context, String paycode, int count, String tradeId, boolean needPassword,
			OnPurchaseListener listener) {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		listener.onBillingFinish(NOT_PAID, result);
	}

	public static String getReason(int code) {
		return code == INIT_OK ? "billing ready" : code == NOT_PAID ? "not paid" : "unknown code " + code;
	}
}
