/*
 * Wires four option pickers on the pain catastrophizing screen to PainCatastrophizingViewModel.
 * bind fills the view fields and gives each picker an adapter. Every adapter's rows come from one
 * shared row function, curried by question. Each row's background and text colors are tied to that
 * question's selection signal in the model. Clicks on each picker go to the model's update command
 * for the matching question. Every subscription ends with the supplied lifecycle signal.
 */
package com.valrarel.quell.ui.profile;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.list.ListViewUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func3;

public class PainCatastrophizingViewController implements ActivityViewController<PainCatastrophizingViewModel> {

    @BindView(R.id.header_text_view) TextView titleTextView;
    @BindView(R.id.pain_catastrophizing_explanation) TextView explanationTextView;
    @BindView(R.id.pain_catastrophizing_its_terrible_label) TextView itsTerribleLabel;
    @BindView(R.id.its_terrible_picker) PainCatastrophizingPicker itsTerriblePicker;
    @BindView(R.id.pain_catastrophizing_im_afraid_label) TextView imAfraidLabel;
    @BindView(R.id.im_afraid_picker) PainCatastrophizingPicker imAfraidPicker;
    @BindView(R.id.pain_catastrophizing_keep_thinking_label) TextView keepThinkingLabel;
    @BindView(R.id.keep_thinking_picker) PainCatastrophizingPicker keepThinkingPicker;
    @BindView(R.id.pain_catastrophizing_want_to_stop_label) TextView wantToStopLabel;
    @BindView(R.id.want_to_stop_picker) PainCatastrophizingPicker wantToStopPicker;

    /**
     * One instance backs all four adapters below.
     */
    private PainCatastrophizingPickerViewModel painCatastrophizingPickerViewModel = new PainCatastrophizingPickerViewModel();

    private AppContext appContext;

    @Inject
    public PainCatastrophizingViewController(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public void bind(Activity activity, View view, PainCatastrophizingViewModel viewModel, Observable<?> lifecycleSignal) {
        // Must run first, because it fills the @BindView fields used below.
        ButterKnife.bind(this, view);

        LayoutInflater layoutInflater = LayoutInflater.from(view.getContext());

        // Given a question, returns a getView-style function from (position, convertView, parent)
        // to a row view. A row is inflated only when convertView is null. Then its label is chosen
        // by position, and its colors are bound to that question and position. A convertView
        // passed in is returned as it is.
        Func1<PainCatastrophizingRowType, Func3<Integer, View, ViewGroup, View>> itemLayoutCreater =
                rowType -> (position, convertView, parent) -> {
                    if (convertView == null) {
                        convertView = layoutInflater.inflate(R.layout.common_title_only_list_item, parent, false);
                        TextView titleTextView = (TextView) convertView.findViewById(R.id.list_item_title_text);

                        // Positions 0 to 4 get the five option labels, and any other position gets
                        // empty text.
                        switch (position) {
                            case 0:
                                titleTextView.setText(R.string.user_profile_pain_catastrophizing_option0);
                                break;
                            case 1:
                                titleTextView.setText(R.string.user_profile_pain_catastrophizing_option1);
                                break;
                            case 2:
                                titleTextView.setText(R.string.user_profile_pain_catastrophizing_option2);
                                break;
                            case 3:
                                titleTextView.setText(R.string.user_profile_pain_catastrophizing_option3);
                                break;
                            case 4:
                                titleTextView.setText(R.string.user_profile_pain_catastrophizing_option4);
                                break;
                            default:
                                titleTextView.setText("");
                                break;
                        }

                        // The model yields color resource ids, and appContext::getColor turns them
                        // into color values. For example, position 2 on a question whose stored
                        // score is 2 gets the brand background and white text, while position 1
                        // gets a white background and dark blue text.
                        Observable<Integer> backgroundColorSignal = viewModel.backgroundColorSignalFor(rowType, position).map(appContext::getColor);
                        Observable<Integer> textColorSignal = viewModel.textColorSignalFor(rowType, position).map(appContext::getColor);

                        RxUtils.bindBackgroundColor(backgroundColorSignal, convertView, lifecycleSignal);
                        RxUtils.bindTextColor(textColorSignal, titleTextView, lifecycleSignal);
                    }

                    return convertView;
                };

        // Each picker gets its own adapter and its own row function, so color lookups follow that
        // picker's question.
        itsTerriblePicker.setAdapter(ListViewUtils.makeAdapter(painCatastrophizingPickerViewModel,
                itemLayoutCreater.call(PainCatastrophizingRowType.ITS_TERRIBLE)));

        imAfraidPicker.setAdapter(ListViewUtils.makeAdapter(painCatastrophizingPickerViewModel,
                itemLayoutCreater.call(PainCatastrophizingRowType.IM_AFRAID)));

        keepThinkingPicker.setAdapter(ListViewUtils.makeAdapter(painCatastrophizingPickerViewModel,
                itemLayoutCreater.call(PainCatastrophizingRowType.KEEP_THINKING)));

        wantToStopPicker.setAdapter(ListViewUtils.makeAdapter(painCatastrophizingPickerViewModel,
                itemLayoutCreater.call(PainCatastrophizingRowType.WANT_TO_STOP)));

        // Each command takes the Integer the picker binding supplies and stores it as the score
        // for that question, while the lifecycle signal ends the binding.
        RxUtils.bindListViewCommand(viewModel.itemClickCommand(PainCatastrophizingRowType.ITS_TERRIBLE), itsTerriblePicker, lifecycleSignal);
        RxUtils.bindListViewCommand(viewModel.itemClickCommand(PainCatastrophizingRowType.IM_AFRAID), imAfraidPicker, lifecycleSignal);
        RxUtils.bindListViewCommand(viewModel.itemClickCommand(PainCatastrophizingRowType.KEEP_THINKING), keepThinkingPicker, lifecycleSignal);
        RxUtils.bindListViewCommand(viewModel.itemClickCommand(PainCatastrophizingRowType.WANT_TO_STOP), wantToStopPicker, lifecycleSignal);
    }
}
