/*
 * Shows the dialog_request_permission layout as a screen that closes only through its confirm
 * button, which returns RESULT_OK with a "result" extra of "Close Popup" to the caller. Touch and
 * back handling are overridden so other input does not dismiss it.
 */
package com.pridavia.daegu;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.pridavia.daegu.databinding.DialogRequestPermissionBinding;

public class DialogRequestBodyInfoActivity extends BaseActivity<DialogRequestPermissionBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_request_permission;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.confirmButton.setOnClickListener(v -> {
            Intent response = new Intent();
            response.putExtra("result", "Close Popup");
            setResult(RESULT_OK, response);
            finish();
        });
    }

    /**
     * Reports outside touches as unhandled and consumes every other touch event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_OUTSIDE:
                return false;
            default:
                return true;
        }
    }

    /**
     * The empty body means back presses never finish this screen.
     */
    @Override
    public void onBackPressed() {
        // Back 버튼이 눌려졌을 경우.
    }
}
