/*
 * Builds the list of videos for the video library screen and turns row clicks into URLs. The
 * constructor combines the app's available features with the device form factor, and whenever
 * either one changes it rebuilds the whole VideoRowItem list from string and drawable resources.
 * The latest list is shared through rowsSignal and numberOfRowsInList. A click on a row runs
 * itemClickCommand, which emits that row's url through openUrlInBrowserSignal, and
 * showHowToVideosSignal defers to the navigation coordinator. VideoLibraryRow holds the views of
 * one list row.
 */
package com.valrarel.quell.ui.videolibrary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceFormFactor;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.list.DynamicListViewModel;
import com.valrarel.quell.ui.list.RowViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class VideoLibraryViewModel implements DynamicListViewModel<VideoRowItem>
{
    /**
     * Used only when showHowToVideosSignal is subscribed.
     */
    private final NavigationCoordinator navigationCoordinator;
    /**
     * Holds the latest video list, shared by every subscriber of rowsSignal and
     * numberOfRowsInList.
     */
    private final Observable<List<VideoRowItem>> tableDataSignal;

    @Inject
    public VideoLibraryViewModel(final AppContext appContext, final NavigationCoordinator navigationCoordinator)
    {
        this.navigationCoordinator = navigationCoordinator;

        // combineLatest emits nothing until both the features signal and the form factor signal
        // have emitted at least once. After that, a new value on either one rebuilds the whole
        // list from scratch rather than editing the previous list.
        tableDataSignal = Observable.combineLatest(appContext.appStateHolder().availableFeaturesSignal(),
                                                   appContext.appStateHolder().deviceFormFactorSignal(),
                                                   (features, deviceFormFactor) ->
        {
            final List<VideoRowItem> videoItems = new ArrayList<>();
            boolean includeAppCalibrationVideo = features.contains(AvailableFeatureType.IN_APP_CALIBRATION);
            boolean includeAutoRestartVideo = features.contains(AvailableFeatureType.AUTO_RESTART);
            // Rows are appended in the order of these checks, and that order is the on-screen
            // order. For example, a classic device with IN_APP_CALIBRATION but without
            // AUTO_RESTART yields App Calibration Classic, Daily Use and Managing Pain, which is
            // three rows. A nano device without IN_APP_CALIBRATION but with AUTO_RESTART yields
            // App Calibration Nano, Getting Started, Calibration, Auto Restart, Sleep Mode and
            // Managing Pain, which is six rows.
            if (includeAppCalibrationVideo && deviceFormFactor == DeviceFormFactor.QUELL_CLASSIC)
            {
                videoItems.add(ImmutableVideoRowItem.builder()
                        .titleText(appContext.getString(R.string.video_title_app_calibration_classic))
                        .url(appContext.getString(R.string.video_url_in_app_calibration_classic))
                        .testingLabel("App Calibration Classic Video")
                        .thumbnailId(R.drawable.calibration_video_thumbnail_classic)
                        .thumbnailOverlayText("2:12")
                        .build());
            }
            // Nano devices get these two rows whatever the feature set contains.
            if (deviceFormFactor == DeviceFormFactor.QUELL_NANO)
            {
                videoItems.add(ImmutableVideoRowItem.builder()
                        .titleText(appContext.getString(R.string.video_title_app_calibration_nano))
                        .url(appContext.getString(R.string.video_url_in_app_calibration_nano))
                        .testingLabel("App Calibration Nano Video")
                        .thumbnailId(R.drawable.calibration_video_thumbnail_nano)
                        .thumbnailOverlayText("3:32")
                        .build());
                videoItems.add(ImmutableVideoRowItem.builder()
                                                    .titleText(appContext.getString(R.string.video_title_getting_started))
                                                    .url(appContext.getString(R.string.video_url_getting_started))
                                                    .testingLabel("Getting Started Video")
                                                    .thumbnailId(R.drawable.video_timg_getting_started)
                                                    .thumbnailOverlayText("4:47")
                                                    .build());
            }
            // This Calibration row and the Sleep Mode row below appear only when
            // IN_APP_CALIBRATION is absent, whatever the form factor.
            if (!includeAppCalibrationVideo)
            {
                videoItems.add(ImmutableVideoRowItem.builder()
                                                    .titleText(appContext.getString(R.string.video_title_calibration))
                                                    .url(appContext.getString(R.string.video_url_device_calibration))
                                                    .testingLabel("Calibration Video")
                                                    .thumbnailId(R.drawable.video_timg_calibration)
                                                    .thumbnailOverlayText("2:39")
                                                    .build());
            }
            if (deviceFormFactor == DeviceFormFactor.QUELL_CLASSIC)
            {
                videoItems.add(ImmutableVideoRowItem.builder()
                                                    .titleText(appContext.getString(R.string.video_title_daily_use))
                                                    .url(appContext.getString(R.string.video_url_daily_use))
                                                    .testingLabel("Daily Use Video")
                                                    .thumbnailId(R.drawable.video_timg_daily_use)
                                                    .thumbnailOverlayText("1:46")
                                                    .build());
            }
            if (includeAutoRestartVideo)
            {
                videoItems.add(ImmutableVideoRowItem.builder()
                                                    .titleText(appContext.getString(R.string.video_title_auto_restart))
                                                    .url(appContext.getString(R.string.video_url_auto_restart))
                                                    .testingLabel("Auto Restart Video")
                                                    .thumbnailId(R.drawable.video_timg_automatic_restart)
                                                    .thumbnailOverlayText("1:00")
                                                    .build());
            }
            if (!includeAppCalibrationVideo)
            {
                videoItems.add(ImmutableVideoRowItem.builder()
                                                    .titleText(appContext.getString(R.string.video_title_sleep_mode))
                                                    .url(appContext.getString(R.string.video_url_sleep_mode))
                                                    .testingLabel("Sleep Mode Video")
                                                    .thumbnailId(R.drawable.video_timg_sleep_mode)
                                                    .thumbnailOverlayText("1:05")
                                                    .build());
            }
            // Managing Pain is added with no condition, so the list is never empty and always ends
            // with this row.
            videoItems.add(ImmutableVideoRowItem.builder()
                                                .titleText(appContext.getString(R.string.video_title_managing_pain))
                                                .url(appContext.getString(R.string.video_url_managing_pain))
                                                .testingLabel("Managing Pain Video")
                                                .thumbnailId(R.drawable.video_timg_managing_pain)
                                                .thumbnailOverlayText("3:09")
                                                .build());
            // Each returned list becomes one emission. replay(1).refCount() keeps the upstream
            // subscribed while at least one subscriber is attached and gives each new subscriber
            // the last list at once. When the last subscriber leaves, the upstream is
            // unsubscribed, and a later subscriber connects it again.
            return videoItems;
        }).replay(1).refCount();

        // Each click maps the clicked item to its url as a single-value observable. An item with
        // an empty url still emits the empty string, which the view controller treats as a request
        // to show how-to videos.
        itemClickCommand = new RxInputCommand<>(item -> Observable.just(item.url()));
    }

    @Override
    public Map<Integer, Integer> headerViewLayoutIds()
    {
        // An empty map means this list has no section header views.
        return Collections.emptyMap();
    }

    @Override
    public Observable<List<VideoRowItem>> rowsSignal()
    {
        return tableDataSignal;
    }

    public Observable<Integer> numberOfRowsInList()
    {
        // The size is recomputed for each emitted list, giving 3 for the classic case traced
        // above.
        return tableDataSignal.map(List::size);
    }

    public Observable<String> openUrlInBrowserSignal()
    {
        // executionSignalsSignal emits one observable per execution, and flatMap merges them, so
        // subscribers receive every clicked url as a plain string.
        return itemClickCommand.executionSignalsSignal().flatMap(it -> it);
    }

    public Observable<Void> showHowToVideosSignal()
    {
        // defer calls handleShowingHowToVideos only on subscription, and again for each new
        // subscription, so building this observable has no side effect.
        return Observable.defer(navigationCoordinator::handleShowingHowToVideos);
    }

    public static class VideoLibraryRow extends RowViewHolder
    {
        public TextView titleView;
        public TextView overlayTextView;
        public ImageView thumbnail;
        public View thumbnailContainer;

        @Override
        public int rowLayoutId()
        {
            return R.layout.video_library_list_item;
        }

        @Override
        public void config(final View convertView)
        {
            // Looks up and keeps the four row views. These fields stay null until config runs, and
            // the view controller reads them when binding each item.
            titleView = convertView.findViewById(R.id.list_item_title_text);
            overlayTextView = convertView.findViewById(R.id.list_item_thumbnail_overlay_text);
            thumbnail = convertView.findViewById(R.id.list_item_thumbnail_image);
            thumbnailContainer = convertView.findViewById(R.id.list_item_thumbnail_container);
        }
    }

    /**
     * Assigned in the constructor above. selectItemCommand and openUrlInBrowserSignal both use
     * this one instance, which is how clicks reach the url stream.
     */
    private final RxInputCommand<String, VideoRowItem> itemClickCommand;

    @Override
    public RxInputCommand<String, VideoRowItem> selectItemCommand()
    {
        return itemClickCommand;
    }
}
