package mm.purchasesdk;

import java.util.HashMap;

/** Stand-in for the billing SDK's listener, which no registry serves: the callbacks that IAPListener overrides. */
public interface OnPurchaseListener {
	void onAfterApply();
	void onAfterDownload();
	void onBeforeApply();
	void onBeforeDownload();
	void onBillingFinish(int status, HashMap result);
	void onInitFinish(int status);
	void onQueryFinish(int status, HashMap result);
	void onUnsubscribeFinish(int status);
}
