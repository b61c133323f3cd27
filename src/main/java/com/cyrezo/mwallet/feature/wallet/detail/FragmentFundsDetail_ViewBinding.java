/*
 * Wires five views of the funds detail fragment to their handlers. A checkbox sends its checked
 * state to onMakeAsMainCardSelected, and taps on four containers call the alias, limit, service
 * question and bill handlers. Each view is looked up once in the constructor and stored in a
 * field, so unbind can remove its listener and drop the reference. unbind may be called only once;
 * a second call throws.
 */
package com.cyrezo.mwallet.feature.wallet.detail;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentFundsDetail_ViewBinding extends Object implements Unbinder {
  private FragmentFundsDetail target;

  private View viewSetMainCheckbox;

  private View viewAliasContainer;

  private View viewLimitContainer;

  private View viewServiceQuestionContainer;

  private View viewBillContainer;

  public FragmentFundsDetail_ViewBinding(final FragmentFundsDetail target,
                                         View source) {
    View view;
    this.target = target;
    // The view is cast to CompoundButton below, so a layout with a non-checkable view under this
    // id fails with ClassCastException during construction.
    view = Utils.findRequiredView(source, R.id.view_fund_detail_action_set_main_checkbox, "method 'onMakeAsMainCardSelected'");
    this.viewSetMainCheckbox = view;
    ((CompoundButton)view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
            target.onMakeAsMainCardSelected(param1Boolean);
          }
        });
    view = Utils.findRequiredView(source, R.id.view_fund_detail_alias_container, "method 'onChangeCardAliasSelected'");
    this.viewAliasContainer = view;
    // The debouncing listener ignores further clicks until its posted re-enable step runs, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onChangeCardAliasSelected();
          }
        });
    view = Utils.findRequiredView(source, R.id.view_fund_detail_limit_container, "method 'onChangeCardLimitSelected'");
    this.viewLimitContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onChangeCardLimitSelected();
          }
        });
    view = Utils.findRequiredView(source, R.id.view_fund_detail_service_question_container, "method 'onServiceQuestionSelected'");
    this.viewServiceQuestionContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onServiceQuestionSelected();
          }
        });
    view = Utils.findRequiredView(source, R.id.view_fund_detail_bill_container, "method 'onBillInfoSelected'");
    this.viewBillContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onBillInfoSelected();
          }
        });
  }
  
  @Override
  public void unbind() {
    if (this.target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    ((CompoundButton)this.viewSetMainCheckbox).setOnCheckedChangeListener(null);
    this.viewSetMainCheckbox = null;
    this.viewAliasContainer.setOnClickListener(null);
    this.viewAliasContainer = null;
    this.viewLimitContainer.setOnClickListener(null);
    this.viewLimitContainer = null;
    this.viewServiceQuestionContainer.setOnClickListener(null);
    this.viewServiceQuestionContainer = null;
    this.viewBillContainer.setOnClickListener(null);
    this.viewBillContainer = null;
  }
}
