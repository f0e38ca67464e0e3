/*
 * Receives purchase SDK callbacks and passes their outcome to native code or to IAPHandler.
 * onBillingFinish picks a native BuyStatus code from whatever item Cocos2dxActivity.BuyItem last
 * stored in boughtItem. onInitFinish sends the init reason to IAPHandler as message 10000.
 * onQueryFinish prints selected fields of a status-101 query, and the download and apply hooks do
 * nothing.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener{

	private final String TAG = "IAPListener";
	private Cocos2dxActivity context;
	private IAPHandler iapHandler ; 
	public IAPListener(Context context,IAPHandler iapHandler){
		this.context = (Cocos2dxActivity)context;
		this.iapHandler = iapHandler;
	}
	
	/* (non-Javadoc)
 * @see OnPurchaseListener#onAfterApply()
 */
@Override
	public void onAfterApply(){
		
	}
	
	/* (non-Javadoc)
 * @see OnPurchaseListener#onAfterDownload()
 */
@Override
	public void onAfterDownload(){
		
	}
	
	/* (non-Javadoc)
 * @see OnPurchaseListener#onBeforeApply()
 */
@Override
	public void onBeforeApply(){
		
	}
	
	/* (non-Javadoc)
 * @see OnPurchaseListener#onBeforeDownload()
 */
@Override
	public void onBeforeDownload(){
		
	}
	
	/**
	 * Its body is in native code, so calling it throws UnsatisfiedLinkError if no loaded library
	 * registered it.
	 */
	private static native void BuyStatus(int s);
	@Override
	public void onBillingFinish(int status,HashMap result){
		
		Log.d(TAG, "billing finish, status code = " + status);
		//order the goods success
		String strRet = "查询成功,该商品已购买";
		// Example: after BuyItem(5, …), a status of 104 calls BuyStatus(21). A boughtItem outside
		// 4 to 7 reports nothing.
		if(status == 102 || status == 104 )
		{
			//订购成功，可能是购买过
			if(Cocos2dxActivity.boughtItem==7)
	    	{
				BuyStatus(41);
	    	}
	    	else if(Cocos2dxActivity.boughtItem==6)
	    	{
	    		BuyStatus(31);
	    	}
	    	else if(Cocos2dxActivity.boughtItem==5)
	    	{
	    		BuyStatus(21);
	    	}
	    	else if(Cocos2dxActivity.boughtItem==4)
	    	{
	    		BuyStatus(11);
	    	}
		}
		// result may be null, so the paycode is read only when a result was passed.
		if((status == 102 || status == 104) && result != null)
		{
			String paycode =(String) result.get("Paycode");
			System.out.println("------------");
			System.out.println(paycode);
			if(paycode.substring(paycode.length()-1, paycode.length())=="1")
			{
				
			}
			else if(paycode.substring(paycode.length()-1, paycode.length())=="2")
			{
				
			}	
			else if(paycode.substring(paycode.length()-1, paycode.length())=="3")
			{
				
			}	
			else
			{
				
			}
		}
		System.out.println(strRet);
	}

	@Override
	public void onInitFinish(int status) {
		Log.d(TAG, "Init finish, status code = " + status);
		// 初始化
		Message msg = iapHandler.obtainMessage(10000);
		msg.obj="qwe" + Purchase.getReason(status);
		msg.sendToTarget();
	}

	/* (non-Javadoc)
 * @see OnPurchaseListener#onQueryFinish(int, java.util.HashMap)
 */
@Override
	public void onQueryFinish(int status,HashMap result) {
		Log.d(TAG, "license finish, status code = " + status);
		//query the goods status success
		String strRet = "";
		
		// Any other status prints an empty line. Each field is appended only when it is non-null
		// and not blank after trimming, so a query with only a paycode such as "X" prints
		// ",Paycode:X".
		if(status == 101 )
		{
			String strLeftDay = (String)result.get("LeftDay");
			
			if(strLeftDay == null || strLeftDay.trim().length() == 0 )
			{
			}
			else
			{
				
				strRet += ",\u9353\u2540\u7d91\u93c3\u5815\u68ff \u951b?" + strLeftDay;

			}
			
			String orderId = (String) result.get("OrderId");
			if(orderId == null || orderId.trim().length() == 0 )
			{
			}
			else
			{
				
				strRet += ",OrderID \u951b?" + orderId;

			}
			String mPaycode = (String) result.get("Paycode");
			if(mPaycode == null || mPaycode.trim().length() == 0 )
			{
			}
			else
			{
				
				strRet += ",Paycode:" + mPaycode;

			}
			
		}
		
		System.out.println(strRet);
	}

	/* (non-Javadoc)
 * @see OnPurchaseListener#onUnsubscribeFinish(int)
 */
@Override
	public void onUnsubscribeFinish(int status) {
	}
}
