/*
 * Hosts a four-step verification flow, one fragment per step, inside auth_frame. onCreate builds
 * the four fragments, each with this activity as its AuthStepListener and an empty argument
 * bundle, then opens the step named by the "index" extra. showStep marks the progress indicators
 * and switches fragments with add, hide and show, remembering the shown one in currentStep.
 * onAuthFinish closes the screen.
 */
package com.obmevel.inloancash.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.cash.rupee.R;
import com.obmevel.inloancash.fragment.IndiaFourthStepAuthFragment;
import com.obmevel.inloancash.fragment.IndiaSecondStepAuthFragment;
import com.obmevel.inloancash.fragment.IndiaStepOneAuthFragment;
import com.obmevel.inloancash.fragment.IndiaThirdStepAuthFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentTransaction;

import app.loan.common.listener.AuthStepListener;
import app.loan.core.util.SpUtils;

public class IndiaCerActivity extends BaseActivity implements AuthStepListener {
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * One-based step number from the "index" extra, or -1 when the extra is absent.
     */
    public int stepIndex;
    /**
     * Zero-based index into fragments of the step now shown; showStep hides this one when moving
     * to another.
     */
    public int currentStep = 0;
    public ImageView mIndiaLBack;
    public TextView title;
    public ImageView mIndiaThe_second;
    public ImageView mIndiaThe_Third;
    public ImageView mIndiaThe_Fourth;
    public FrameLayout mIndiaFrameLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.india_activity_view_step);
        ButterKnife.bind(this);
        SpUtils.setStatusBarColor(this, R.color.theme );
        try {
            // getIntExtra returns the default -1 when the intent has no "index" extra.
            stepIndex = getIntent().getIntExtra("index", -1);
        } catch (Exception e){}
        IndiaStepOneAuthFragment indiaStepOneAuthFragment = new IndiaStepOneAuthFragment(this);
        Bundle bundle = new Bundle();
        indiaStepOneAuthFragment.setArguments(bundle );

        IndiaSecondStepAuthFragment indiaSecondStepAuthFragment = new IndiaSecondStepAuthFragment(this);
        Bundle bundle2 = new Bundle();
        indiaSecondStepAuthFragment.setArguments(bundle2 );

        IndiaThirdStepAuthFragment indiaStepThirdAuthFragment = new IndiaThirdStepAuthFragment(this);
        Bundle bundle3 = new Bundle();
        indiaStepThirdAuthFragment.setArguments(bundle3 );

        IndiaFourthStepAuthFragment indiaStepFourthAuthFragment = new IndiaFourthStepAuthFragment(this);
        Bundle bundle4 = new Bundle();
        indiaStepFourthAuthFragment.setArguments(bundle4 );

        // List order defines step numbering: index 0 is step one through index 3 for step four.
        fragments.add(indiaStepOneAuthFragment);
        fragments.add(indiaSecondStepAuthFragment);
        fragments.add(indiaStepThirdAuthFragment);
        fragments.add(indiaStepFourthAuthFragment);

        // Converts the one-based extra to a list index, for example index 3 opens
        // fragments.get(2); with no extra no step is shown.
        if(stepIndex!=-1){
            showStep( stepIndex -1 );
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK){
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * step is a zero-based index; values outside 0 to 3 make fragments.get throw. Step n selects
     * the indicators for steps two through n+1, so step 2 selects second and third; step 0 selects
     * none, and indicators are never deselected here.
     */
    public void showStep(int step){
        switch (step) {
            case 1:
                mIndiaThe_second.setSelected( true );
                break;
            case 2:
                mIndiaThe_second.setSelected( true );
                mIndiaThe_Third.setSelected( true );
                break;
            case 3:
                mIndiaThe_second.setSelected( true );
                mIndiaThe_Third.setSelected( true );
                mIndiaThe_Fourth.setSelected( true );
                break;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 如果fragment没有被添加
        if (!fragments.get( step ).isAdded()) {
            // Each fragment is added to the container only on its first display; later calls reuse
            // the added instance.
            transaction.add( R.id.auth_frame, fragments.get( step ));
        }
        // Hides the previously shown fragment before showing the new one, so only one step is
        // visible.
        if (currentStep != step) {
            //将当前显示的fragment设为隐藏
            transaction.hide(fragments.get( currentStep ));
            // show: 显示隐藏的fragment
            transaction.show(fragments.get( step )).commit();
        } else {
            //否则只将下一个设为显示
            transaction.show(fragments.get( step )).commit();
        }
        // Updated after the commit so the next call knows which fragment to hide.
        currentStep = step;
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Lets the step fragments change the header text.
     */
    public void showTitle(String title) {
        this.title.setText( title );
    }

    @Override
    public void onStepComplete() {
    }

    /**
     * Callback from the step fragments when the whole flow is done; it just closes this screen.
     */
    @Override
    public void onAuthFinish() {
        finish();
    }
}
