/*
 * Connects the video library list and its clicks to the view model. bind attaches the ButterKnife
 * views, installs a list adapter that fills each VideoLibraryRow from a VideoRowItem, and listens
 * for clicked URLs to open them in a browser. Each binding is given the fragment lifecycle signal
 * together with its target view.
 */
package com.valrarel.quell.ui.videolibrary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.list.ListViewUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class VideoLibraryViewController implements ActivityViewController<VideoLibraryViewModel>
{
    @Inject
    public VideoLibraryViewController()
    {
    }

    @BindView(R.id.listview)
    ListView listView;

    @Override
    public void bind(final Activity activity,
                     final View rootView,
                     final VideoLibraryViewModel viewModel,
                     final Observable<?> fragmentLifecycleSignal)
    {
        // This fills listView from the root view, and it must come first because bindAdapter below
        // reads listView.
        ButterKnife.bind(this, rootView);
        // Each row binding is a CompositeSubscription of four one-value bindings built from the
        // item's fixed fields, so unsubscribing the composite releases all four together. An empty
        // url hides the thumbnail container with View.GONE, so for example an item whose url is
        // the empty string shows its title with no thumbnail.
        ListViewUtils.bindAdapter(listView,
                                  viewModel,
                                  fragmentLifecycleSignal,
                                  VideoLibraryViewModel.VideoLibraryRow.class,
                                  (item, rowView) -> new CompositeSubscription(
                                          RxUtils.bindTextView(Observable.just(item.titleText()),
                                                               rowView.titleView,
                                                               fragmentLifecycleSignal),
                                          RxUtils.bindVisibility(Observable.just(item.url().isEmpty() ? View.GONE : View.VISIBLE),
                                                               rowView.thumbnailContainer,
                                                               fragmentLifecycleSignal),
                                          RxUtils.bindTextView(Observable.just(item.thumbnailOverlayText()),
                                                               rowView.overlayTextView,
                                                               fragmentLifecycleSignal),
                                          RxUtils.bindImageView(Observable.just(item.thumbnailId()),
                                                                rowView.thumbnail,
                                                                fragmentLifecycleSignal)));

        RxUtils.bindViewUpdate(viewModel.openUrlInBrowserSignal(), rootView, fragmentLifecycleSignal,
                          url -> {
                              // A non-empty url is opened by whatever activity handles ACTION_VIEW
                              // for it. An empty url instead subscribes to showHowToVideosSignal,
                              // which runs the navigation coordinator's how-to-videos handling at
                              // that moment.
                              if (!url.isEmpty())
                              {
                                  final Intent browse = new Intent(Intent.ACTION_VIEW,
                                                                   Uri.parse(url));
                                  activity.startActivity(browse);
                              }
                              else
                              {
                                  viewModel.showHowToVideosSignal().subscribe();
                              }
                          });
    }
}
