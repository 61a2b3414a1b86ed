/*
 * Shows a help screen made of sections that arrive over time. The screen type travels in the
 * fragment arguments as an enum name. onCreate injects the view model, and onCreateView turns the
 * name back into a HelpScreenType, asks the view model for that screen's section signal and hands
 * it, with the root view and the lifecycle signal, to RxUtils.bindViewUpdate. Each section passed
 * to the callback is inflated from help_section, filled with the parts it carries and appended to
 * the content container, so sections stack in the order they are delivered.
 */
package com.valrarel.quell.ui.help;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.QuellFragment;

import javax.inject.Inject;

public class DynamicHelpFragment extends QuellFragment {
    private static final String HELP_SCREEN_TYPE_PARAM = "help_screen_type";

    /**
     * Stores the enum's name() rather than the value itself, so onCreateView must read it back
     * with valueOf under the same key.
     */
    public static DynamicHelpFragment newInstance(HelpScreenType viewType) {
        DynamicHelpFragment fragment = new DynamicHelpFragment();
        Bundle args = new Bundle();
        args.putString(HELP_SCREEN_TYPE_PARAM, viewType.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills viewModel, which onCreateView reads; Android calls onCreate before onCreateView,
        // so the injection has to happen here.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View retView = super.onCreateView(inflater, container, savedInstanceState);
        // Without arguments there is no screen type, so the base view is returned with nothing
        // bound to it.
        if (getArguments() == null) {
            return retView;
        }

        // valueOf throws if the stored name is missing or matches no HelpScreenType constant.
        HelpScreenType screenType =
                HelpScreenType.valueOf(getArguments().getString(HELP_SCREEN_TYPE_PARAM));

        RxUtils.bindViewUpdate(
                viewModel.contentSignal(screenType),
                retView,
                lifecycleSignal(),
                (viewSection) -> populateSection(inflater, container, retView, viewSection)
        );
        return retView;
    }

    private void populateSection(LayoutInflater inflater, ViewGroup container, View rootView, HelpViewSection viewSection) {
        // The container is passed only for layout parameters; the finished section is attached to
        // the root view's content container at the end.
        ViewGroup helpSectionView = (ViewGroup) inflater.inflate(R.layout.help_section, container, false);

        // Each optional part is made visible only when the section carries it; otherwise its view
        // is left as the layout defines it.
        if (viewSection.imageLayoutId() != null) {
            ViewGroup content = (ViewGroup) helpSectionView.findViewById(R.id.dynamic_help_content_image);
            ImageView imageView = (ImageView) inflater.inflate(viewSection.imageLayoutId(), content, false);
            content.addView(imageView);
            content.setVisibility(View.VISIBLE);
        }

        if (viewSection.headerText() != null) {
            final TextView headerTextView = (TextView) helpSectionView.findViewById(R.id.dynamic_help_content_header_text);
            headerTextView.setText(viewSection.headerText());
            headerTextView.setVisibility(View.VISIBLE);
        }

        ViewGroup helpParagraphsView = (ViewGroup) helpSectionView.findViewById(R.id.dynamic_help_content_paragraphs);
        for (String paragraphString : viewSection.bodyParagraphs()) {
            // Set inside the loop, so an empty paragraph list leaves the paragraph container
            // untouched.
            helpParagraphsView.setVisibility(View.VISIBLE);
            TextView paragraphView = (TextView) inflater.inflate(R.layout.view_help_paragraph, helpSectionView, false);
            paragraphView.setText(paragraphString);

            helpParagraphsView.addView(paragraphView);
        }

        if (viewSection.userManualText() != null) {
            final TextView userManualLinkTextView = (TextView) helpSectionView.findViewById(R.id.dynamic_help_content_user_manual_link);
            // The text is HTML rendered from the user manual template; LinkMovementMethod makes
            // its links respond to taps.
            userManualLinkTextView.setText(Html.fromHtml(viewSection.userManualText()));
            userManualLinkTextView.setVisibility(View.VISIBLE);
            userManualLinkTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        ((ViewGroup) rootView.findViewById(R.id.dynamic_help_content_container))
                .addView(helpSectionView);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_dynamic_help;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.help;
    }

    /**
     * Set by DynamicHelpFragment_MembersInjector during onCreate.
     */
    @Inject
    DynamicHelpViewModel viewModel;
}
