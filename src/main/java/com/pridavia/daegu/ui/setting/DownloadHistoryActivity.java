/*
 * Lets the user pick a year and a month for each of three categories, keyed "contestrace",
 * "fixrace" and "freerace", and then asks DownloadHistoryViewModel to download data for that
 * period. Picking a year clears that category's month choices and, when online, calls
 * getMonthList. The view model answers through ctMonthList, fxMonthList or frMonthList, and their
 * observers rebuild the month options. The download button checks the month label and
 * connectivity, warns on cellular, then calls getDownloadList with the year plus the first two
 * characters of the month. Completion flags come back as LiveData; each observer shows a toast,
 * resets the screen on success and clears the flag.
 */
package com.pridavia.daegu.ui.setting;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.BaseActivity;
import com.pridavia.daegu.R;
import com.pridavia.daegu.databinding.ActivityDownloadHistoryBinding;
import com.pridavia.daegu.utils.NetworkUtils;
import com.pridavia.daegu.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each category keeps its own year index and value, month index and value, and month option list.
 * A choice made in one category's dialogs only changes that category's fields and labels.
 */
public class DownloadHistoryActivity extends BaseActivity<ActivityDownloadHistoryBinding> {

    public static final String TAG = "DownloadHistoryFragment";

    //공통
    private static String select_txt = "";

    /**
     * Snapshot of yearList taken each time a year dialog opens. The dialog callback maps the
     * clicked position `which` back to a year string through this array.
     */
    private String[] items;
    /**
     * Snapshot of one category's month list taken when its month dialog opens, read the same way
     * by the month callback.
     */
    private String[] monthItems;

    //연도
    private List<String> yearList = new ArrayList<>();

    //월
    private final List<String> contestMonthValues = new ArrayList<>();
    /**
     * Every month option list starts with the placeholder select_txt at index 0, followed by the
     * months the view model returned for the chosen year. Until months arrive, the list holds only
     * the placeholder.
     */
    private final List<String> fixMonthValues = new ArrayList<>();
    private final List<String> freeMonthValues = new ArrayList<>();

    //공석
    private int contestYearIndex = 0;
    /**
     * Index fields give the position preselected the next time a dialog opens. Value fields hold
     * the chosen string, stay "" until a choice is made, and are joined into the download key.
     */
    private String contestYearValue = "";
    private int contestMonthIndex = 0;
    private String contestMonthValue = "";

    //정석
    private int fixYearIndex = 0;
    /**
     * Same roles as the contest fields, for the "fixrace" category.
     */
    private String fixYearValue = "";
    private int fixMonthIndex = 0;
    private String fixMonthValue = "";

    //프리
    private int freeYearIndex = 0;
    /**
     * Same roles as the contest fields, for the "freerace" category.
     */
    private String freeYearValue = "";
    private int freeMonthIndex = 0;
    private String freeMonthValue = "";

    private int year = 2021;

    /**
     * Layout id given to BaseActivity; the toolbar, buttons and value labels reached through
     * binding below come from this layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_download_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters: the view model must be set on the binding before buttonEvent and
        // valueObserver call binding.getViewModel(), and setValue seeds the lists before any
        // dialog can read them.
        initToolbar();
        initViewModel();
        setValue();
        buttonEvent();
        valueObserver();
    }

    private void initToolbar() {
        StatusBarUtils.setStatusBarColor(this, StatusBarUtils.StatusBarColorType.WHITE_STATUS_BAR);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_chevron_left_24dp_black));
        // The back arrow closes the screen, the same as the system back action.
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void initViewModel() {
        // ViewModelProvider(this) scopes the view model to this activity, so it outlives
        // configuration changes. Storing it on the binding is how the other methods reach it.
        DownloadHistoryViewModel viewModel = new ViewModelProvider(this).get(DownloadHistoryViewModel.class);
        binding.setViewModel(viewModel);
    }

    //뷰값 초기화
    private void setValue() {

        // select_txt is the placeholder label for "nothing chosen". Every comparison against it
        // decides whether a real year or month was picked. It is static, so it is shared across
        // instances and reloaded each time setValue runs.
        select_txt = getApplicationContext().getResources().getString(R.string.select_txt);

        //2021~2031년까지 select_txt 포함
        yearList.clear();
        // The list gets the placeholder at index 0 and then the years 2021 through 2031, which is
        // 12 entries. Index 0 therefore always means that no year is chosen.
        yearList.add(select_txt);
        for (int i = 2021; i <= 2031; i++) {
            yearList.add(i + "");
        }

        //월 초기화
        contestMonthValues.clear();
        fixMonthValues.clear();
        freeMonthValues.clear();
        // Each month list starts with only the placeholder, so a month dialog opened before a year
        // is chosen offers nothing else.
        contestMonthValues.add(select_txt);
        fixMonthValues.add(select_txt);
        freeMonthValues.add(select_txt);

    }



    //버튼클릭
    private void buttonEvent() {
        //공석
            //연도
        binding.btnContestYear.setOnClickListener(v -> {
            // The type string routes every dialog and download call to one category's fields,
            // lists and labels. An unknown key matches no branch and does nothing.
            showYearDialog("contestrace");
        });
            //월
        binding.btnContestMonth.setOnClickListener(v -> {
            showMonthDialog("contestrace");
        });

        //정석
            //연도
        binding.btnFixYear.setOnClickListener(v -> {
            showYearDialog("fixrace");
        });
            //월
        binding.btnFixMonth.setOnClickListener(v -> {
            showMonthDialog("fixrace");
        });

        //프리
            //연도
        binding.btnFreeYear.setOnClickListener(v -> {
            showYearDialog("freerace");
        });
            //월
        binding.btnFreeMonth.setOnClickListener(v -> {
            showMonthDialog("freerace");
        });

        //다운로드 버튼 클릭
        binding.btnContestDownload.setOnClickListener(v -> checkAllStatus("contestrace"));
        // Download buttons go through checkAllStatus, which validates the selection and the
        // network before any request is made.
        binding.btnFixDownload.setOnClickListener(v -> checkAllStatus("fixrace"));
        binding.btnFreeDownload.setOnClickListener(v -> checkAllStatus("freerace"));
    }


    //월 데이터 변경 확인
    private void valueObserver() {
        //공석 월값 받음
        binding.getViewModel().ctMonthList.observe(this, list -> {
            // An empty or null list is ignored and the current options are kept. Otherwise the
            // list is rebuilt as the placeholder followed by the months received, so index 0 stays
            // "not chosen".
            if (list != null && list.size() > 0){
                contestMonthValues.clear();
                contestMonthValues.add(select_txt);
                contestMonthValues.addAll(list);
                // Resetting to null consumes the value. A LiveData observer that becomes active
                // again would otherwise receive the last list once more and rebuild the options.
                binding.getViewModel().ctMonthList.setValue(null);
            }

        });

        //정석 월값 받음
        binding.getViewModel().fxMonthList.observe(this, list -> {
            if (list != null && list.size() > 0){
                fixMonthValues.clear();
                fixMonthValues.add(select_txt);
                fixMonthValues.addAll(list);
                binding.getViewModel().fxMonthList.setValue(null);
            }

        });

        //프리 월값 받음
        binding.getViewModel().frMonthList.observe(this, list -> {
            if (list != null && list.size() > 0){
                freeMonthValues.clear();
                freeMonthValues.add(select_txt);
                freeMonthValues.addAll(list);
                binding.getViewModel().frMonthList.setValue(null);
            }

        });

        //공석 다운로드 완료
        binding.getViewModel().isCtDownEnd.observe(this, aBoolean -> {
            // null means no pending result. true shows the success toast and resets every
            // category; false shows the failure toast and keeps the current selections for a
            // retry.
            if (aBoolean != null){
                Log.d("왜들어왔는지??", aBoolean+"");
                if (aBoolean){
                    Toast.makeText(getApplicationContext(), getString(R.string.file_download_success_txt), Toast.LENGTH_LONG).show();
                    clearUi();
                }else{
                    Toast.makeText(getApplicationContext(), getString(R.string.file_download_fail_txt), Toast.LENGTH_LONG).show();
                }
                // Clearing to null lets the next download report afresh, and keeps a re-attached
                // observer from showing the same toast again.
                binding.getViewModel().isCtDownEnd.setValue(null);
            }
        });

        //정석 다운로드 완료
        binding.getViewModel().isFixDownEnd.observe(this, aBoolean -> {
            // Same handling as the contest result, for the "fixrace" download.
            if (aBoolean != null){
                Log.d("왜들어왔는지??", aBoolean+"");
                if (aBoolean){
                    Toast.makeText(getApplicationContext(), getString(R.string.file_download_success_txt), Toast.LENGTH_LONG).show();
                    clearUi();
                }else{
                    Toast.makeText(getApplicationContext(), getString(R.string.file_download_fail_txt), Toast.LENGTH_LONG).show();
                }
                binding.getViewModel().isFixDownEnd.setValue(null);
            }
        });

        //프리 다운로드 완료
        binding.getViewModel().isFrDownEnd.observe(this, aBoolean -> {
            // Same handling as the contest result, for the "freerace" download.
            if (aBoolean != null){
                Log.d("왜들어왔는지??", aBoolean+"");
                if (aBoolean){
                    Toast.makeText(getApplicationContext(), getString(R.string.file_download_success_txt), Toast.LENGTH_LONG).show();
                    clearUi();
                }else{
                    Toast.makeText(getApplicationContext(), getString(R.string.file_download_fail_txt), Toast.LENGTH_LONG).show();
                }
                binding.getViewModel().isFrDownEnd.setValue(null);
            }
        });

        //데이터 있는지
        binding.getViewModel().isDataExist.observe(this, aBoolean -> {
            // Only an explicit false shows the no-result toast and is consumed. A true value is
            // left in place and shows nothing.
            if(aBoolean != null && !aBoolean){
                Toast.makeText(getApplicationContext(), getString(R.string.no_result_text), Toast.LENGTH_LONG).show();
                binding.getViewModel().isDataExist.setValue(null);
            }
        });

        //데이터 에러
        binding.getViewModel().isError.observe(this, aBoolean -> {
            // A true value shows the error toast and is then set back to false, so the toast
            // appears once per reported error.
            if(aBoolean) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_message), Toast.LENGTH_LONG).show();
                binding.getViewModel().isError.setValue(false);
            }
        });
    }

    //년도 팝업창
    private void showYearDialog(String type) {

        // The snapshot is rebuilt on each opening, so it reflects yearList after any clearUi
        // reset.
        items = yearList.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(DownloadHistoryActivity.this);

        //공석
        if ("contestrace".equals(type)) {
            builder.setTitle("")
                    .setSingleChoiceItems(items, contestYearIndex, (dialog, which) -> {
                        // Selecting a year first records the choice and shows it, then drops the
                        // month choice, because the months belong to the previous year.
                        contestYearIndex = which;     //선택값 변경
                        contestYearValue = items[which];   //선택값
                        binding.tvContestYearValue.setText(contestYearValue); //변경된 선택값 화면에 보여줌

                        contestMonthValues.clear();
                        contestMonthValues.add(select_txt);
                        contestMonthValue = "";
                        contestMonthIndex = 0;
                        binding.tvContestMonthValue.setText(select_txt);

                        //네트워크 연결확인
                        if(!NetworkUtils.isNetworkConnected(getApplicationContext())){
                            // When offline, the year choice is rolled back to the placeholder and
                            // an alert is shown. The dialog is not dismissed, so the user can pick
                            // again.
                            contestYearIndex = 0;
                            contestYearValue = "";
                            binding.tvContestYearValue.setText(select_txt);

                            //알럿창
                            showAlert(getResources().getString(R.string.network_error_message));

                        }else{
                            //네트워크 연결상태
                            if(!items[contestYearIndex].equals(select_txt)) {
                                //연도선택했을때
                                binding.getViewModel().getMonthList("contestrace", contestYearValue);
                            }
                            // The dialog closes only on the online path. Choosing the placeholder
                            // closes it without asking for months, which leaves the month list as
                            // the placeholder alone.
                            dialog.dismiss();
                        }

                    })
                    .setPositiveButton(getString(R.string.btn_cancel), (dialog, which) -> {

                    });
            builder.create();
            builder.show();
        }else if ("fixrace".equals(type)) {
            //정석
            builder.setTitle("")
                    .setSingleChoiceItems(items, fixYearIndex, (dialog, which) -> {
                        // Same flow as the contest branch, using the fix fields and the "fixrace"
                        // key.
                        fixYearIndex = which;     //선택값 변경
                        fixYearValue = items[which];   //선택값
                        binding.tvFixYearValue.setText(fixYearValue); //변경된 선택값 화면에 보여줌

                        fixMonthValues.clear();
                        fixMonthValues.add(select_txt);
                        fixMonthValue = "";
                        fixMonthIndex = 0;
                        binding.tvFixMonthValue.setText(select_txt);

                        //네트워크 연결확인
                        if(!NetworkUtils.isNetworkConnected(getApplicationContext())){
                            fixYearIndex = 0;
                            fixYearValue = "";
                            binding.tvFixYearValue.setText(select_txt);

                            //알럿창
                            showAlert(getResources().getString(R.string.network_error_message));

                        }else{
                            //네트워크 연결상태
                            if(!items[fixYearIndex].equals(select_txt)) {
                                //연도선택했을때
                                binding.getViewModel().getMonthList("fixrace", fixYearValue);
                            }
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(getString(R.string.btn_cancel), (dialog, which) -> {

                    });
            builder.create();
            builder.show();
        }else if ("freerace".equals(type)) {
            //프리
            builder.setTitle("")
                    .setSingleChoiceItems(items, freeYearIndex, (dialog, which) -> {
                        // Same flow as the contest branch, using the free fields and the
                        // "freerace" key.
                        freeYearIndex = which;     //선택값 변경
                        freeYearValue = items[which];   //선택값
                        binding.tvFreeYearValue.setText(freeYearValue); //변경된 선택값 화면에 보여줌

                        freeMonthValues.clear();
                        freeMonthValues.add(select_txt);
                        freeMonthValue = "";
                        freeMonthIndex = 0;
                        binding.tvFreeMonthValue.setText(select_txt);

                        //네트워크 연결확인
                        if(!NetworkUtils.isNetworkConnected(getApplicationContext())){
                            freeYearIndex = 0;
                            freeYearValue = "";
                            binding.tvFreeYearValue.setText(select_txt);

                            //알럿창
                            showAlert(getResources().getString(R.string.network_error_message));

                        }else{
                            //네트워크 연결상태
                            if(!items[freeYearIndex].equals(select_txt)) {
                                //연도선택했을때
                                binding.getViewModel().getMonthList("freerace", freeYearValue);
                            }
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(getString(R.string.btn_cancel), (dialog, which) -> {

                    });
            builder.create();
            builder.show();
        }
    }

    //월 팝업창
    private void showMonthDialog(String type) {

        if ("contestrace".equals(type)) {
            //공석
            monthItems = contestMonthValues.toArray(new String[0]);
            AlertDialog.Builder builder = new AlertDialog.Builder(DownloadHistoryActivity.this);
            builder.setTitle("")
                    .setSingleChoiceItems(monthItems, contestMonthIndex, (dialog, which) -> {
                        // Picking index 0 sets the value to the placeholder, so the label equals
                        // select_txt and checkAllStatus will refuse to download.
                        contestMonthIndex = which;     //선택값 변경
                        contestMonthValue = monthItems[which];   //선택값
                        binding.tvContestMonthValue.setText(contestMonthValue); //변경된 선택값 화면에 보여줌
                        // The dialog closes on any pick. The cancel button only closes it and
                        // keeps the previous choice.
                        dialog.dismiss();
                    })
                    .setPositiveButton(getString(R.string.btn_cancel), (dialog, which) -> {

                    });
            builder.create();
            builder.show();
        } else if ("fixrace".equals(type)) {
            //정석
            monthItems = fixMonthValues.toArray(new String[0]);
            AlertDialog.Builder builder = new AlertDialog.Builder(DownloadHistoryActivity.this);
            builder.setTitle("")
                    .setSingleChoiceItems(monthItems, fixMonthIndex, (dialog, which) -> {
                        // Same selection logic for the fix category.
                        fixMonthIndex = which;     //선택값 변경
                        fixMonthValue = monthItems[which];   //선택값
                        binding.tvFixMonthValue.setText(fixMonthValue); //변경된 선택값 화면에 보여줌
                        dialog.dismiss();
                    })
                    .setPositiveButton(getString(R.string.btn_cancel), (dialog, which) -> {

                    });
            builder.create();
            builder.show();
        } else if ("freerace".equals(type)) {
            //프리
            monthItems = freeMonthValues.toArray(new String[0]);
            AlertDialog.Builder builder = new AlertDialog.Builder(DownloadHistoryActivity.this);
            builder.setTitle("")
                    .setSingleChoiceItems(monthItems, freeMonthIndex, (dialog, which) -> {
                        // Same selection logic for the free category.
                        freeMonthIndex = which;     //선택값 변경
                        freeMonthValue = monthItems[which];   //선택값
                        binding.tvFreeMonthValue.setText(freeMonthValue); //변경된 선택값 화면에 보여줌
                        dialog.dismiss();
                    })
                    .setPositiveButton(getString(R.string.btn_cancel), (dialog, which) -> {

                    });
            builder.create();
            builder.show();
        }

    }

    //다운로드 버튼 클릭
    private void checkAllStatus(String type) {
        //월값 선택되었는지 확인
        if ("contestrace".equals(type)) {
            // The check reads the on-screen label rather than the value field. A label still
            // showing the placeholder means no month was picked, and the method returns before any
            // network work.
            if (binding.tvContestMonthValue.getText().equals(select_txt)) {
                //월값이 선택되지 않았을때
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_month_message), Toast.LENGTH_SHORT).show();
                return;
            }
        } else if ("fixrace".equals(type)) {
            if (binding.tvFixMonthValue.getText().equals(select_txt)) {
                //월값이 선택되지 않았을때
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_month_message), Toast.LENGTH_SHORT).show();
                return;
            }
        } else if ("freerace".equals(type)) {
            if (binding.tvFreeMonthValue.getText().equals(select_txt)) {
                //월값이 선택되지 않았을때
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_month_message), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        //네트워크 상태 확인
        if(!NetworkUtils.isNetworkConnected(getApplicationContext())){
            // When offline, only a toast is shown and nothing is requested.
            Toast.makeText(getApplicationContext(), getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
        }else{
            //와이파이, 셀룰러 확인
            if(NetworkUtils.isCellular(getApplicationContext())) {
                //셀룰러로 다운로드 받을때 경고창 띄움
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.notification_text));
                builder.setMessage(getResources().getString(R.string.warning_using_cellular_basic_message));
                builder.setCancelable(false); //뒤로가기, 밖의 화면 누를 경우 창이 꺼지지않도록 설정

                //아니오 버튼
                builder.setNegativeButton(getResources().getString(R.string.no_text), (dialog, whichButton) -> {

                });
                //예 버튼
                builder.setPositiveButton(getResources().getString(R.string.proceed_txt), (dialog, whichButton) -> {
                    // Confirming proceeds exactly as the Wi-Fi path does.
                    downloadList(type);
                });
                builder.show();
            }else{
                //다운로드 진행
                downloadList(type);
            }

        }

    }

    //다운로드
    private void downloadList(String type) {
        //다운로드 시작 (연도 + 월 앞 두자리)
        if ("contestrace".equals(type)) {
            // The key is the year followed by the first two characters of the month entry. For
            // example, year "2021" and a month entry starting "03" give "202103". This relies on
            // month entries being at least two characters long, since substring(0, 2) throws
            // otherwise.
            binding.getViewModel().getDownloadList(type, contestYearValue + contestMonthValue.substring(0, 2));
        } else if ("fixrace".equals(type)) {
            binding.getViewModel().getDownloadList(type, fixYearValue + fixMonthValue.substring(0, 2));
        } else if ("freerace".equals(type)) {
            binding.getViewModel().getDownloadList(type, freeYearValue + freeMonthValue.substring(0, 2));
        }
    }

    //알럿창
    private void showAlert(String msg) {
        // Shared modal notice with a single confirm button. It is used for the offline message in
        // the year dialogs.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.notification_text));
        builder.setMessage(msg);
        builder.setCancelable(false); //뒤로가기, 밖의 화면 누를 경우 창이 꺼지지않도록 설정
        builder.setPositiveButton(getResources().getString(R.string.confirm_txt), (dialog, whichButton) -> {

        });
        builder.show();
    }

    private void clearUi() {
        // setValue rebuilds yearList and resets all three month lists to the placeholder alone, so
        // after a successful download every category must pick a year again to reload its months.
        setValue();
        //데이터를 초기화
        binding.tvContestYearValue.setText(select_txt);
        binding.tvContestMonthValue.setText(contestMonthValues.get(0));
        binding.tvFixYearValue.setText(select_txt);
        binding.tvFixMonthValue.setText(contestMonthValues.get(0));
        binding.tvFreeYearValue.setText(select_txt);
        binding.tvFreeMonthValue.setText(contestMonthValues.get(0));

        // Logs the six stored year and month strings after the labels are reset.
        Log.d("데이터확인", contestYearValue+" "+contestMonthValue+" "+fixYearValue+" "+fixMonthValue+" "+freeYearValue+" "+freeMonthValue);

    }

}
