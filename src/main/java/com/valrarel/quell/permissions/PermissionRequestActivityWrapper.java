/*
 * Wraps an AndroidX multiple-permission launcher in an RxInputCommand: executing the command
 * launches the system request for the given permission names, and the resulting map from
 * permission name to granted flag is pushed through a shared subject back to the caller.
 */
package com.valrarel.quell.permissions;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.valrarel.quell.rx.RxInputCommand;

import java.util.Map;

import rx.subjects.PublishSubject;

public class PermissionRequestActivityWrapper {

    private final RxInputCommand<Map<String, Boolean>, String[]> requestPermissionCommand;

    public PermissionRequestActivityWrapper(ActivityResultCaller activityResultCaller) {
        // A PublishSubject emits only new results, so take(1) waits for the next map.
        PublishSubject<Map<String, Boolean>> requestPermissionSubject = PublishSubject.create(); // create a subject
        // registerForActivityResult must be called before the owner reaches STARTED, or it throws,
        // so this wrapper has to be built early in the owner's lifecycle.
        ActivityResultLauncher<String[]> requestMultiplePermissions = activityResultCaller.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    requestPermissionSubject.onNext(result);
                });

        requestPermissionCommand = new RxInputCommand<>(
                permissions -> {
                    // Launches first, then returns the next map delivered for this request.
                    requestMultiplePermissions.launch(permissions);
                    return requestPermissionSubject.take(1);
                }
        );

    }
    /**
     * Returns the same command instance to every caller.
     */
    public RxInputCommand<Map<String, Boolean>, String[]> requestPermissionCommand(){
        return requestPermissionCommand;
    }



}
