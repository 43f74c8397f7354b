/*
 * Shows a ban notice built from a ResultForbid passed in the launch intent, with a back button and
 * an appeal button. A "device" type shows the device wording and hides two views. Any other type
 * shows the account wording, the ban time, the ID and the reason, and wires an action button. Both
 * buttons pass the result's action strings to ActionRouter.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilelor.mamu.lite.R;
import com.prilelor.base.ui.ActivityBase;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.mamu.lite.model.item.ResultForbid;
import com.prilelor.mamu.lite.util.router.ActionRouter;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ActivityForbid extends ActivityBase{

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity. The
     * result is read back in onCreate with getSerializableExtra under the same key.
     */
    public static void start(Context context,ResultForbid result) {
        Intent intent = new Intent(context, ActivityForbid.class);
        intent.putExtra("extra_info_object", result);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492926);
        findViewById(2131296454).setOnClickListener(v -> {
            finish();
        });
        TextView contentView = findViewById(R.id.content);
        ResultForbid result = (ResultForbid) getIntent().getSerializableExtra("extra_info_object");
        // Without a result, only the back button is wired and the layout stays as inflated.
        if(result!=null){
            findViewById(2131296425).setOnClickListener(a->{
                onAppealClick(result,a);
            });
            if("device".equals(result.type)){
                // Both branches fill the same format string; only the inserted word changes.
                String content = String.format(Locale.US,getString(2131756495),"Device");
                contentView.setText(content);
                findViewById(2131296756).setVisibility(View.GONE);
                findViewById(2131296679).setVisibility(View.GONE);
            }else{
                String content = String.format(Locale.US,getString(2131756495),"4FunID");
                contentView.setText(content);
                findViewById(2131296756).setVisibility(View.VISIBLE);
                findViewById(2131296679).setVisibility(View.VISIBLE);
                TextView time = findViewById(R.id.time);
                TextView funId = findViewById(2131297171);
                TextView reason = findViewById(2131298055);
                findViewById(2131296679).setOnClickListener(a->{
                    onActionClick(result,a);
                });
                // Formats the time as day/month, then year, then 24-hour time, using a fixed US
                // locale.
                String finalCon = TimeFormatter.formatDate(result.time, new SimpleDateFormat("dd/MM yyyy HH:mm", Locale.US));
                time.setText(finalCon);
                funId.setText(result.funId);
                reason.setText(result.reason);
            }

        }
    }

    private void onActionClick(ResultForbid result,View v){
        // The same string is passed as both the target and the fallback argument.
        ActionRouter.startActivityWithFallback(ActivityForbid.this,result.action,result.action);
    }
    private void onAppealClick(ResultForbid result,View v){
        ActionRouter.startActivityWithFallback(ActivityForbid.this,result.appealAction,result.appealAction);
    }

    @Override
    public void onUiStateDidChange(int from, int to) {

    }

    @Override
    public void onUiStateWillChange(int from, int to) {

    }
}
