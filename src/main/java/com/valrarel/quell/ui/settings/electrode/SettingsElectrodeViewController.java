/*
 * Connects the electrode date view model to its widgets. bind looks up the button, label and
 * calendar with ButterKnife. It then ties the today button to setToTodayCommand, the label to the
 * formatted date, and calendar picks to selectDateCommand, with the replaced date as the
 * selection. It also ties the calendar's min and max dates to the model's bounds, all until the
 * lifecycle signal ends them. bindOptionsMenu attaches the save command to the menu's save item.
 */
package com.valrarel.quell.ui.settings.electrode;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;

import javax.inject.Inject;

import rx.Observable;

public class SettingsElectrodeViewController implements ActivityViewController<ElectrodeDateReplacedViewModel> {

   ElectrodeDateReplacedViewModel viewModel;

   @BindView(R.id.set_to_today_button)
   Button setToTodayButton;

   @BindView(R.id.replaced_on_value)
   TextView replacedDateTextView;

   @BindView(R.id.calendar_view)
   CalendarView datePicker;

   @Inject
   public SettingsElectrodeViewController() {
   }

   @Override
   public void bind(
         Activity activity,
         View view,
         ElectrodeDateReplacedViewModel viewModel,
         Observable<?> lifecycleSignal) {
      // Must run first, because the bindings below use the fields ButterKnife fills. A missing
      // view id makes this call fail.
      ButterKnife.bind(this, view);
      this.viewModel = viewModel;

      RxUtils.bindCommand(viewModel.setToTodayCommand(), setToTodayButton, lifecycleSignal);

      RxUtils.bindTextView(viewModel.replacementDateStringSignal(), replacedDateTextView, lifecycleSignal);

      RxUtils.bindCalendarView(
            viewModel.selectDateCommand(),
            datePicker,
            viewModel.electrodeReplacedDateSignal(),
            lifecycleSignal);

      RxUtils.bindViewUpdate(viewModel.datePickerMinValueSignal(), datePicker, lifecycleSignal,
            datePicker::setMinDate);
      RxUtils.bindViewUpdate(viewModel.datePickerMaxValueSignal(), datePicker, lifecycleSignal,
            datePicker::setMaxDate);
   }

   /**
    * Precondition: bind has already been called, since viewModel is only set there. Otherwise the
    * saveButtonCommand call throws NullPointerException.
    */
   public void bindOptionsMenu(Menu menu, Observable<Void> lifecycleSignal) {
      MenuItem saveItem = menu.findItem(R.id.action_save);
      RxUtils.bindMenuCommand(viewModel.saveButtonCommand(), saveItem, lifecycleSignal);
   }
}
