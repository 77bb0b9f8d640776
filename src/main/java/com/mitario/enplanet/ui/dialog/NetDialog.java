/*
 * Shows a modal dialog from dialog_net with two image buttons: one closes the dialog and the other
 * ends the app's process.
 */
package com.mitario.enplanet.ui.dialog;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.mitario.enplanet.R;

public class NetDialog extends Dialog {
    private Context context;
    private boolean actOrFrm;
    ImageView ivImg;
    ImageView ivImgExit;
    ImageView ivImgRelease;

    public NetDialog(Context context, boolean actOrFrm) {
        super(context, R.style.Dialog);
        this.context = context;
        this.actOrFrm = actOrFrm;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_net);
        ivImg = findViewById(R.id.iv_img);
        ivImgExit = findViewById(R.id.iv_img_exit);
        ivImgRelease = findViewById(R.id.iv_img_release);
        ivImgExit.setOnClickListener(this::exitApp);
        ivImgRelease.setOnClickListener(v -> reFresh());
        // Touches outside the dialog do not dismiss it; the two buttons close it instead.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Only dismisses the dialog; nothing is reloaded here.
     */
    private void reFresh() {
        dismiss();
    }

    /**
     * Asks ActivityManager to kill this package's background processes, then System.exit(0) stops
     * the current process outright.
     */
    private void exitApp(View v) {
        ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityMgr.killBackgroundProcesses(context.getPackageName());
        System.exit(0);
    }
}
