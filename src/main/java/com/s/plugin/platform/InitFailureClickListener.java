/*
 * Handles the OK button of the init-failure dialog by closing the dialog and reporting the failure
 * through the wrapper.
 */
package com.s.plugin.platform;

import android.content.DialogInterface;

import com.s.plugin.platform.c.ErrorMessages;

class InitFailureClickListener implements DialogInterface.OnClickListener {
	final SPlatformWrapper platformWrapper;

	InitFailureClickListener(SPlatformWrapper platformWrapper) {
		this.platformWrapper = platformWrapper;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		// Clearing the called flag lets a later initSDK call run again.
		SPlatformWrapper.setInitState(platformWrapper, false);

		SPlatformWrapper.showInitError(platformWrapper, ErrorMessages.getText("初始化失败"));
	}

}
