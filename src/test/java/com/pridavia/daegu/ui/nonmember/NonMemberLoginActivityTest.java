package com.pridavia.daegu.ui.nonmember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.ui.member.login.LoginActivity;
import com.pridavia.daegu.utils.AppData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NonMemberLoginActivityTest {
    private final AppData app = (AppData) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        ScreenDriver.freshViewModels();
    }

    /**
     * Presses one key per character, because digit - '0' is the index into keys, so '7' presses
     * passcode7; a character outside '0' to '9' throws ArrayIndexOutOfBoundsException. It waits
     * for the reply only once, after the whole sequence has been typed.
     */
    private void tap(NonMemberLoginActivity activity, String digits) throws InterruptedException {
        int[] keys = {R.id.passcode0, R.id.passcode1, R.id.passcode2, R.id.passcode3, R.id.passcode4,
                R.id.passcode5, R.id.passcode6, R.id.passcode7, R.id.passcode8, R.id.passcode9};
        for (char digit : digits.toCharArray()) {
            activity.findViewById(keys[digit - '0']).performClick();
        }
        ScreenDriver.awaitReply(activity);
    }

    @Test
    public void nonMemberIsRefusedAWrongPasscodeAndLogsInWithItsOwn() throws Exception {
        app.pref.putString("PREF_KEY_USER_ID", "nm3");
        app.pref.putString("PREF_KEY_USER_GRPCD", "00300");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.go_nonmember_button).performClick();
        // Pops the intent the button started and hands it to buildActivity, so the non-member
        // screen is created with the same intent and extras the login screen sent.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(NonMemberLoginActivity.class.getName(), intent.getComponent().getClassName());
        NonMemberLoginActivity activity = Robolectric.buildActivity(NonMemberLoginActivity.class, intent).setup().get();

        tap(activity, "135790");
        assertEquals("간편 비밀번호가 일치하지 않습니다.", ((TextView) activity.findViewById(R.id.message)).getText().toString());
        // A refusal starts nothing, and this call also empties the queue, so the check after the
        // second passcode sees only what that passcode started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        tap(activity, "246810");
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
