/*
 * Settings page with a switch for personalized content and rows that open the feedback, about,
 * privacy policy and user agreement screens. The switch starts from PermissionGate's stored value,
 * and each later toggle is written back through the same gate. All row clicks go through one
 * switch on the view id.
 */
package com.seldelix.comicpic.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.seldelix.comicpic.common.App;
import com.seldelix.comicpic.databinding.FraMainMyBinding;
import com.viterbi.basecore.PageKey;
import com.viterbi.basecore.PermissionGate;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {
        // The stored value is read fresh each time the view is built, so the switch reflects
        // changes made elsewhere through the gate.
        boolean result = PermissionGate.getInstance().isPersonalizedEnabled(getActivity());
        binding.stGxh.setChecked(result);

        // The listener is attached after the initial setChecked, so loading the stored value does
        // not write it back to the gate.
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PermissionGate.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
        //隐藏隐私设置入口
        binding.llYinsiSetting.setVisibility(View.GONE);

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_yinsi_setting:
                JumpPermissionManagement mJumpPermissionManagement = new JumpPermissionManagement(getActivity());
                mJumpPermissionManagement.jumpPermissionPage();
                break;
            // The privacy screen receives the fixed company and app names plus the channel and
            // privacy URL from App. The agreement case below sends the names and the terms URL
            // instead.
            case R.id.ll_mine_yinsi:
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The enum constant's name tells UserPrivacyOrAgreementActivity which document to
                // show.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例公司");
                intent.putExtra("replayAppName", "追漫大师兄");
                //渠道包类型
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent1.putExtra("replayCompanyName", "示例公司");
                intent1.putExtra("replayAppName", "追漫大师兄");
                intent1.putExtra("app_terms", App.termsUrl);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to PermissionGate under its own key on every resume.
        PermissionGate.getInstance().onPageResumed(getActivity(), PageKey.MAIN_MY);

    }
}
