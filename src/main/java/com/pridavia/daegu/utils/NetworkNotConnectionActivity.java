/*
 * Shows a fixed message that the network is unavailable, with a close button that ends the screen
 * and returns no result.
 */
package com.pridavia.daegu.utils;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pridavia.daegu.R;

/**
 * Shown when a watch link page fails to load for lack of a network. Close returns to the screen
 * that opened it.
 */
public class NetworkNotConnectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_not_connection);

        TextView message = findViewById(R.id.tvNetworkMessage);
        message.setText(R.string.network_error_message);

        findViewById(R.id.btnClose).setOnClickListener(v -> finish());
    }
}
