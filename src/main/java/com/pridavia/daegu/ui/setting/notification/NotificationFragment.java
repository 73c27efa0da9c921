/*
 * Runs the notification settings screen: the fragment binds an activity-scoped
 * NotificationViewModel, loads the saved flags into it, then wires three switches and a button.
 * The general push switch controls the night push switch. Turning general push off forces night
 * push off and makes it unclickable. Each user tap shows a consent dialog or toast stamped with
 * the current time, then saves both flags through the view model. The pedometer switch posts or
 * cancels an ongoing notification that getNotification builds from today's step records in
 * Database.
 */
package com.pridavia.daegu.ui.setting.notification;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseFragment;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.FragmentNotificationBinding;
import com.pridavia.daegu.ui.main.MainActivity;
import com.pridavia.daegu.utils.API26Wrapper;
import com.pridavia.daegu.utils.Database;
import com.pridavia.daegu.utils.DateUtils;

import java.text.NumberFormat;

public class NotificationFragment extends BaseFragment<FragmentNotificationBinding> {
    public static final String TAG = "NotificationFragment";

    public NotificationFragment() {
    }

    public static NotificationFragment newInstance() {
        NotificationFragment fragment = new NotificationFragment();
        return fragment;

    }

    /**
     * Fragment와 Activity 사이에서 callback 함수를 전달하기 위한 view가 모두 inflate된 후 실행
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: initViewModel sets the binding's view model and loads the saved flags,
        // and every later handler reads them through binding.getViewModel().
        initViewModel();
        updateUI();
        initSwitchEvent();
        initButtonEvent();
    }

    private void initViewModel() {
        // The provider is the activity's, so this view model is shared with other fragments of the
        // same activity and outlives a recreated fragment.
        binding.setViewModel(new ViewModelProvider(requireActivity()).get(NotificationViewModel.class));
        binding.getViewModel().getPreferences();
    }

    private void updateUI() {
        // From Android 8.0 the pedometer toggle is hidden and the channel-settings button is shown
        // instead, so there the notification is controlled from system channel settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.btnEtc.setVisibility(View.VISIBLE);
            binding.tvPushMissionPedometer.setVisibility(View.GONE);
            binding.pushPedometerSwitch.setVisibility(View.GONE);
        } else {
            binding.btnEtc.setVisibility(View.GONE);
            binding.tvPushMissionPedometer.setVisibility(View.VISIBLE);
            binding.pushPedometerSwitch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 일반 푸시, 야간 푸시 분리
     */
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public void initSwitchEvent() {

        // The checked-change handler only installs a click listener that captures this change's
        // isChecked. A user tap toggles the switch first, so the click listener then runs with the
        // new state. A programmatic setChecked only replaces the listener and shows or saves
        // nothing.
        binding.pushSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // A one-element array, so the inner lambda can assign the message through a captured
            // variable.
            final String[] msg = {""};
            compoundButton.setOnClickListener(view -> {
                if(isChecked){
                    binding.pushNightSwitch.setClickable(true);
                    msg[0] = getString(R.string.push_nofity_choice_message) + getString(R.string.notice_event_notification_txt) + " "+ getString(R.string.btn_agree)+ "\n" + getString(R.string.date_txt) + " : " + DateUtils.timestampToFormatString(System.currentTimeMillis());
                }
                else{
                    // Turning general push off always unchecks and disables night push; the
                    // message only adds night push as declined when it had been on.
                    if(binding.pushNightSwitch.isChecked()){
                        binding.pushNightSwitch.setChecked(false);
                        binding.pushNightSwitch.setClickable(false);
                        msg[0] = getString(R.string.push_nofity_choice_message) + getString(R.string.notice_event_notification_txt) + " " + getString(R.string.disagree_txt) + ", " + getString(R.string.night_notification_txt) + " " + getString(R.string.disagree_txt) + "\n" + getString(R.string.date_txt) + " : " + DateUtils.timestampToFormatString(System.currentTimeMillis());
                    }else{
                        binding.pushNightSwitch.setClickable(false);
                        binding.pushNightSwitch.setChecked(false);
                        msg[0] = getString(R.string.push_nofity_choice_message) + getString(R.string.notice_event_notification_txt) + " " + getString(R.string.disagree_txt) + "\n" + getString(R.string.date_txt) + " : " + DateUtils.timestampToFormatString(System.currentTimeMillis());
                    }
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setTitle(getResources().getString(R.string.notification_text));
                builder.setMessage(msg[0]);
                builder.setCancelable(false);
                builder.setNegativeButton(getResources().getString(R.string.confirm_txt), (dialogInterface, i) -> { });
                builder.show();

                // Both flags are saved on every tap, so the forced-off night value is persisted
                // too.
                binding.getViewModel().setPushValue(isChecked);
                binding.getViewModel().setPushNightValue(binding.pushNightSwitch.isChecked());
            });
        });

        binding.pushNightSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The click listener is only installed while general push is on.
            if(binding.pushSwitch.isChecked()){
                compoundButton.setOnClickListener(view -> {
                    if(isChecked){
                        Toast.makeText(requireContext(), getString(R.string.push_nofity_choice_message) + getString(R.string.night_notification_txt) + " "+ getString(R.string.btn_agree)+ "\n" + getString(R.string.date_txt) + " : " + DateUtils.timestampToFormatString(System.currentTimeMillis()), Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(requireContext(), getString(R.string.push_nofity_choice_message) + getString(R.string.night_notification_txt) + " "+ getString(R.string.disagree_txt) + "\n" + getString(R.string.date_txt) + " : " + DateUtils.timestampToFormatString(System.currentTimeMillis()), Toast.LENGTH_SHORT).show();
                    }

                    binding.getViewModel().setPushNightValue(isChecked);
                    binding.getViewModel().setPushValue(binding.pushSwitch.isChecked());
                });
            }
        });

        binding.pushPedometerSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The same notification id 80 is used for notify and cancel, so re-enabling replaces
            // the one entry and disabling removes it.
            NotificationManager manager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            if(!isChecked){
                manager.cancel(80);
            }else{
                manager.notify(80, getNotification(requireActivity()));

            }

            binding.getViewModel().setPushPedometerValue(isChecked);
        });
    }

    public void initButtonEvent(){
        binding.btnEtc.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().getPackageName());
                // Opens the system settings page for this app's channel with this id; the button
                // is only visible on Android 8.0+, where this action and extra exist.
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, "Notification_mission");
                startActivity(intent);
        });
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Pedometer notification 만들기
     */
    @SuppressLint("StringFormatInvalid")
    public Notification getNotification(Context context) {
        // Reads today's pedometer records for the stored user id and date key, and closes the
        // database before the notification is built.
        Database database = Database.getInstance(context);

        String currentUserId = binding.getViewModel().fuserid;
        String currentDate = DateUtils.timestampToFormatInt(System.currentTimeMillis());

        Integer resultCount = 0;
        String goalStep = "0";
        Integer todayResultSum = 0;
        resultCount = database.getTodayMissionPedometerCnt(binding.getViewModel().fuserid, currentDate);
        todayResultSum = database.getGroupTodayMissionPedometer(currentUserId, currentDate);
        // The goal comes from the latest record only when at least one exists; otherwise goalStep
        // stays "0" and is not shown.
        if(resultCount > 0){
            goalStep = database.getLatestTodayMissionPedometer(currentUserId, currentDate).fgoalstep;
        }
        database.close();

        Notification.Builder builder;
        if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.O ){
            builder = API26Wrapper.getNotificationBuilder(context);
        }else{
            builder = new Notification.Builder(context);
        }
        // Example: sum 12345 and goal "10000" give a title of "12,345 / 10,000 " plus the step
        // text in a locale with comma grouping. goalStep must parse as an int, or Integer.parseInt
        // throws.
        if(resultCount > 0){
            // 만보기 진행중
            builder.setContentText("")
                    .setContentTitle( NumberFormat.getInstance().format(todayResultSum) + " / " + NumberFormat.getInstance().format(Integer.parseInt(goalStep)) + " " + requireActivity().getResources().getString(R.string.step_txt));

        }else{
            // 만보기 미활성화
            builder.setContentText("")
                    .setContentTitle( requireActivity().getResources().getString(R.string.getting_mission_pedometer_data_txt));

        }

        // Resources, the intent and the pending intent use requireActivity() rather than the
        // context argument, so this method needs the fragment to be attached.
        Bitmap largeIcon = BitmapFactory.decodeResource(requireActivity().getResources(), R.drawable.alert_salvi_walk);

        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A tap reuses the top MainActivity instance with this extra; FLAG_UPDATE_CURRENT with the
        // fixed request code makes each rebuild replace the extras of the same PendingIntent.
        intent.putExtra("move_mission_pedometer", true);
        int requestID = 54652;
        PendingIntent pendingIntent =
                PendingIntent.getActivity(requireActivity(), requestID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification;
        // On Android 8.0+ the channel governs priority, sound and vibration, so those are set only
        // on the older path.
        if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.O ){
            builder
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_status_bar)
                    .setLargeIcon(largeIcon)
                    .setOngoing(true)
            ;
            notification = builder.build();
        }else{
            // A single 0 ms vibration entry and a null sound keep the older notification silent;
            // setOngoing stops a swipe from dismissing it on both paths.
            builder
                    .setPriority(Notification.PRIORITY_DEFAULT)  // deprecated api오레오 부터
                    .setContentIntent(pendingIntent)
                    .setVibrate(new long[]{0L})
                    .setSound(null)
                    .setSmallIcon(R.drawable.ic_status_bar)
                    .setLargeIcon(largeIcon)
                    .setOngoing(true)
            ;
            notification = builder.build();
        }

        return notification;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification;
    }

}
