package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxActivityTest {
	private Cocos2dxActivity activity;

	@Before
	public void launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.MyCompany.NewGame");
		assertEquals(Cocos2dxActivity.class.getName(), launcher.getComponent().getClassName());
		activity = Robolectric.buildActivity(Cocos2dxActivity.class, launcher).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsTheInitResult() {
		assertEquals("qwebilling ready", ShadowToast.getTextOfLatestToast());
	}
}
