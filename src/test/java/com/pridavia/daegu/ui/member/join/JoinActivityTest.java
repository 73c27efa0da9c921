/*
 * Checks that the login screen's join button opens JoinActivity and that its WebView starts on the
 * membership agreement page. The screen must finish only when a page load ends on
 * insertMember.ubs. Page loads are simulated by calling the WebView client's onPageFinished
 * directly, so no network is involved and no server is started.
 */
package com.pridavia.daegu.ui.member.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.ui.member.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JoinActivityTest {
    @Test
    public void joinFromLoginLoadsTheSignUpPageAndFinishesOnceMemberIsInserted() throws Exception {
        ScreenDriver.freshViewModels();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.go_join_button).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(JoinActivity.class.getName(), intent.getComponent().getClassName());

        JoinActivity join = Robolectric.buildActivity(JoinActivity.class, intent).setup().get();
        WebView webView = join.findViewById(R.id.webview);
        assertEquals("https://members.example/home/membership/agreement.ubs", shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A finished form page must not close the screen; only the insert page does, and it shows
        // the registration-complete toast.
        client.onPageFinished(webView, "https://members.example/home/membership/joinForm.ubs");
        assertFalse(join.isFinishing());

        client.onPageFinished(webView, "https://members.example/home/membership/insertMember.ubs");
        assertTrue(join.isFinishing());
        assertEquals(join.getString(R.string.complete_registration_message), ShadowToast.getTextOfLatestToast());
    }
}
