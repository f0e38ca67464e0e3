/*
 * Starts the native game activity and opens a purchase SDK session whose outcomes reach native
 * code through IAPListener. onCreate must run before BuyItem, because it fills the static context,
 * listener and purchase fields that BuyItem uses. BuyItem records the requested item in
 * boughtItem, and IAPListener later reads that field to pick the code it reports.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.NativeActivity;
import android.content.Context;
import android.os.Bundle;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class Cocos2dxActivity extends NativeActivity {
	//手机对接参数
	private static final String APPID = "YOUR_APP_ID";

	//手机对接参数
	private static final String APPKEY = "YOUR_APP_KEY";
	private static Context context;
	private static IAPListener mListener;
	public static Purchase purchase;
	public static int boughtItem = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept static so the static BuyItem can reach this activity and post work to its UI
		// thread.
		context = this;				
		//demo中计费过程及状态的监听器
		mListener = new IAPListener(this,new IAPHandler(this));
		purchase = Purchase.getInstance();
		// Failures in setAppInfo and init are printed and swallowed, so the activity still starts.
		try{
			purchase.setAppInfo(APPID, APPKEY);
		}catch(Exception e){
			e.printStackTrace();
		}
		try {
			purchase.init(context, mListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
		
	}
	/**
	 * Only items 4 through 7 place an order, each with its own fixed paycode; any other value only
	 * updates boughtItem.
	 */
	public static void BuyItem(int Item, int num )
	{
		boughtItem = Item;
		((Activity)context).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				 {
					   if(boughtItem==7)
					    	{
					    		 	//order 进行计费操作 
					               purchase.order(context, "30000829143604", mListener);
					    	}
					    	else if(boughtItem==6)
					    	{
					    		//order 进行计费操作 
					           purchase.order(context, "30000829143603", mListener);
					    	}
					    	else if(boughtItem==5)
					    	{
					    		//order 进行计费操作 
					           purchase.order(context, "30000829143602", mListener);
					    	}
					    	else if(boughtItem==4)
					    	{
					    		  //order 进行计费操作 
					           purchase.order(context, "30000829143601", mListener);
					    	}
				}
			}
		}); 
	}
	public void order(Context context,OnPurchaseListener mListener){
        try {
        	//order 进行计费操作 
			//mListener : 计费过程中获取状态的监听器
			purchase.order(context,"30000829143601", 1, "hello world hello world hello world hello world hello world hello world", false, mListener);
        } catch (Exception e) {
	        e.printStackTrace();
        }
	   
    }
	
}
