/*
 * Robolectric tests of the login screen against StandInServer. A good login stores the user in
 * preferences and moves on to CheckAllActivity; a wrong password keeps the screen and shows the
 * server's message. Empty fields are refused before any request, and the two find buttons open
 * membership pages in a browser. A fresh LoginActivity is built before every test.
 */
package com.pridavia.daegu.ui.member.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.pridavia.daegu.CheckAllActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.utils.AppData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Assertions read the stored user through this application's pref.
     */
    private final AppData app = (AppData) RuntimeEnvironment.getApplication();
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        ScreenDriver.freshViewModels();
        activity = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
    }

    /**
     * Types into both fields, taps login and waits until the reply has been handled on the main
     * looper.
     */
    private void login(String id, String password) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.id_text)).setText(id);
        ((EditText) activity.findViewById(R.id.password_text)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        ScreenDriver.awaitReply(activity);
    }

    @Test
    public void memberLogsInStoresTheUserAndOpensCheckAll() throws Exception {
        login("runner01", "run1234!");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckAllActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The server's answer fills index, id, session, name, email and group code; the password
        // key stays empty because the typed password is not stored.
        assertEquals("1", app.pref.getString("PREF_KEY_USER_IDX", ""));
        assertEquals("runner01", app.pref.getString("PREF_KEY_USER_ID", ""));
        assertEquals("session-1", app.pref.getString("PREF_KEY_USER_SESSION", ""));
        assertEquals("", app.pref.getString("PREF_KEY_USER_PASS", ""));
        assertEquals("김달리", app.pref.getString("PREF_KEY_USER_NAME", ""));
        assertEquals("runner01@example.com", app.pref.getString("PREF_KEY_USER_EMAIL", ""));
        assertEquals("00100", app.pref.getString("PREF_KEY_USER_GRPCD", ""));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() throws Exception {
        login("runner01", "wrong");

        // The toast carries the server's own message, word for word.
        assertEquals("아이디 또는 비밀번호가 일치하지 않습니다.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // A failed login stores nothing, and the progress dialog that was shown is closed again.
        assertEquals("", app.pref.getString("PREF_KEY_USER_ID", ""));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void emptyIdOrPasswordIsRefusedWithoutARequest() throws Exception {
        // The empty id is caught before the password is checked.
        login("", "run1234!");
        assertEquals(app.getString(R.string.id_error_message), ShadowToast.getTextOfLatestToast());

        login("runner01", "");
        assertEquals(app.getString(R.string.password_error_message), ShadowToast.getTextOfLatestToast());

        // No dialog was ever created, which shows that neither case sent a request, since a
        // request shows one.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void findButtonsOpenTheMembershipPagesInTheBrowser() {
        activity.findViewById(R.id.go_find_id_button).performClick();
        Intent findId = shadowOf(activity).getNextStartedActivity();
        activity.findViewById(R.id.go_find_password_button).performClick();
        Intent findPassword = shadowOf(activity).getNextStartedActivity();

        // Each button starts a browser view intent for its own page.
        assertEquals(Intent.ACTION_VIEW, findId.getAction());
        assertEquals("https://members.example/home/membership/findIdForm.ubs", findId.getDataString());
        assertEquals(Intent.ACTION_VIEW, findPassword.getAction());
        assertEquals("https://members.example/home/membership/findPassForm.ubs", findPassword.getDataString());
    }
}
