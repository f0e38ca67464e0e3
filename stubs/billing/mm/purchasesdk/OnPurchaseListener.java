package mm.purchasesdk;

import java.util.HashMap;

/** Stand-in for the billing SDK's listener, which no registry serves: the callbacks that IAPListener overrides. */
public interface OnPurchaseListener {
	void onAfterApply();
	void onAfterDownload();
	void onBeforeApply();
	void onBeforeDownload();
	void onBillingFinish(int status, HashMap arg1);
	void onInitFinish(int status);
	void onQueryFinish(int status, HashMap arg1);
	void onUnsubscribeFinish(int status);
}
