/*
 * Covers the non-member path from the login screen's non-member button to AppliedCheckActivity.
 * That screen looks an applicant up by name, phone number and birth date, then hands over to
 * SettingSimplePasswordActivity. There a six-digit passcode is typed twice and saved through a
 * dialog. Birth dates are chosen in DatePickerActivity and its result is fed back by hand, digits
 * are entered by clicking the keypad views, and the server's users data is read afterwards to see
 * what was stored. The last two tests build the passcode screen directly, skipping the inquiry
 * round trip.
 */
package com.pridavia.daegu.ui.nonmember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pridavia.daegu.R;
import com.pridavia.daegu.ScreenDriver;
import com.pridavia.daegu.StandInServer;
import com.pridavia.daegu.ui.member.login.LoginActivity;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.DatePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppliedCheckActivityTest {
    /**
     * The application cast to AppData for direct pref reads.
     */
    private final AppData app = (AppData) RuntimeEnvironment.getApplication();
    private AppliedCheckActivity check;

    /** Opens the check screen the way the login screen does for a user who is not a non-member yet. */
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        ScreenDriver.freshViewModels();
        // The check screen is built from the intent the login's non-member button produces, so it
        // gets whatever extras login adds.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.go_nonmember_button).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(AppliedCheckActivity.class.getName(), intent.getComponent().getClassName());
        check = Robolectric.buildActivity(AppliedCheckActivity.class, intent).setup().get();
    }

    /**
     * Fills only the name and cell number fields; the birth date is set through pickBirthDate.
     */
    private void fill(String name, String cellnum) {
        ((TextView) check.findViewById(R.id.et_name)).setText(name);
        ((TextView) check.findViewById(R.id.et_cellnum)).setText(cellnum);
    }

    /** Picks the birth date in DatePickerActivity and hands its result back to the check screen. */
    private void pickBirthDate(int year, int month, int day) {
        // Tapping the birth date field only records an intent in Robolectric. The test therefore
        // builds the picker from that intent and returns its result code and data to the check
        // screen itself.
        check.findViewById(R.id.et_birthdt).performClick();
        Intent request = shadowOf(check).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(DatePickerActivity.class, request).setup().get();
        ((DatePicker) picker.findViewById(R.id.picker)).updateDate(year, month, day);
        picker.findViewById(R.id.confirmBtn).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(check).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private void tap(Activity activity, String digits) {
        int[] keys = {R.id.passcode0, R.id.passcode1, R.id.passcode2, R.id.passcode3, R.id.passcode4,
                R.id.passcode5, R.id.passcode6, R.id.passcode7, R.id.passcode8, R.id.passcode9};
        for (char digit : digits.toCharArray()) {
            // digit - '0' turns the character into an index, so '7' clicks passcode7.
            activity.findViewById(keys[digit - '0']).performClick();
        }
    }

    /**
     * Scans the nonmembers array of the server's users data for the first entry whose fusernm
     * equals name, returning null when none matches.
     */
    private JsonObject nonMember(String name) throws Exception {
        for (JsonElement user : StandInServer.data("users").getAsJsonObject().getAsJsonArray("nonmembers")) {
            if (name.equals(user.getAsJsonObject().get("fusernm").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void applicantIsCheckedSetsAPasscodeAndIsStoredByTheServer() throws Exception {
        fill("최신청", "01044445555");
        // Month 2 is March, so the inquiry carries 900315, which matches an applicant in the
        // server's data.
        pickBirthDate(1990, 2, 15);
        check.findViewById(R.id.btn_inquiry).performClick();
        ScreenDriver.awaitReply(check);

        Intent intent = shadowOf(check).getNextStartedActivity();
        assertEquals(SettingSimplePasswordActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("900315", intent.getStringExtra("birthdt"));
        SettingSimplePasswordActivity passcode =
                Robolectric.buildActivity(SettingSimplePasswordActivity.class, intent).setup().get();
        // Six digits complete the first entry, and the message changes to ask for it again.
        tap(passcode, "135790");
        assertEquals(app.getString(R.string.re_enter_passcode_message),
                ((TextView) passcode.findViewById(R.id.message)).getText().toString());
        tap(passcode, "135790");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The save is sent by the dialog's negative button; waiting here lets the reply finish the
        // screen and write the prefs.
        ScreenDriver.awaitReply(passcode);

        assertTrue(passcode.isFinishing());
        // The server now holds the passcode as feasynum. The prefs hold that record's fuserid and
        // fidx plus the typed cell number and the group code.
        JsonObject stored = nonMember("최신청");
        assertEquals("135790", stored.get("feasynum").getAsString());
        assertEquals(stored.get("fuserid").getAsString(), app.pref.getString("PREF_KEY_USER_ID", ""));
        assertEquals(stored.get("fidx").getAsString(), app.pref.getString("PREF_KEY_USER_IDX", ""));
        assertEquals("01044445555", app.pref.getString("PREF_KEY_USER_CELLNUM", ""));
        assertEquals("00300", app.pref.getString("PREF_KEY_USER_GRPCD", ""));
    }

    @Test
    public void missingBirthDateOrUnknownApplicantIsRefused() throws Exception {
        fill("최신청", "01044445555");
        // Without a picked date, the inquiry is refused with the birth date toast before any
        // request.
        check.findViewById(R.id.btn_inquiry).performClick();
        assertEquals(app.getString(R.string.birthdt_error_message), ShadowToast.getTextOfLatestToast());

        // Day 16 gives 900316, a date no applicant has, so the server finds nothing and the screen
        // stays with the no-result toast.
        pickBirthDate(1990, 2, 16);
        check.findViewById(R.id.btn_inquiry).performClick();
        ScreenDriver.awaitReply(check);

        assertEquals(app.getString(R.string.no_application_result_message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(check).getNextStartedActivity());
        assertFalse(check.isFinishing());
    }

    @Test
    public void mismatchedSecondPasscodeStartsOverWithoutSaving() throws Exception {
        // Built by hand with name, phone and birth date extras, so the passcode screen runs
        // without an inquiry.
        Intent intent = new Intent(app, SettingSimplePasswordActivity.class)
                .putExtra("usernm", "최신청").putExtra("cellnum", "01044445555").putExtra("birthdt", "900315");
        SettingSimplePasswordActivity passcode =
                Robolectric.buildActivity(SettingSimplePasswordActivity.class, intent).setup().get();

        tap(passcode, "111111");
        // A second entry that differs shows the mismatch message and starts over at the first
        // entry, and no dialog appears.
        tap(passcode, "222222");
        assertEquals(app.getString(R.string.incorrect_passcode_message),
                ((TextView) passcode.findViewById(R.id.message)).getText().toString());
        assertNull(ShadowDialog.getLatestDialog());

        tap(passcode, "333333");
        // After the restart, two matching entries bring up the save dialog. No button is pressed,
        // so the server record still has no feasynum.
        tap(passcode, "333333");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nonMember("최신청").get("feasynum"));
    }

    @Test
    public void aDigitAfterTheSaveDialogIsCancelledIsIgnoredAndRetypingTheLastAsksAgain() {
        Intent intent = new Intent(app, SettingSimplePasswordActivity.class)
                .putExtra("usernm", "최신청").putExtra("cellnum", "01044445555").putExtra("birthdt", "900315");
        SettingSimplePasswordActivity passcode =
                Robolectric.buildActivity(SettingSimplePasswordActivity.class, intent).setup().get();
        tap(passcode, "135790");
        tap(passcode, "135790");
        Dialog save = ShadowDialog.getLatestDialog();
        // Cancelling the dialog leaves all six digits entered.
        save.cancel();

        // With six digits already typed, the extra 1 is ignored. Delete removes the last 0, and
        // typing 0 completes 135790 again, which must open a new save dialog rather than reuse the
        // cancelled one.
        tap(passcode, "1");
        passcode.findViewById(R.id.delete).performClick();
        tap(passcode, "0");

        assertNotSame(save, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(passcode.isFinishing());
    }
}
