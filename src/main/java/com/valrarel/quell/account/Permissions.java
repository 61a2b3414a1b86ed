package com.valrarel.quell.account;

import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.state.AccountState;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads the permission flags the web service grants an account. A permission missing from the map
 * counts as not granted.
 */
@Singleton
public class Permissions {

    /**
     * These keys are looked up verbatim in the account's permission map; a changed spelling reads
     * as not granted.
     */
    public static final String CAN_UPDATE_EMAIL_PASSWORD = "can_update_email_password";
    public static final String CAN_CREATE_PAIN_STUDY_ENTRY = "can_create_pain_study_entry";

    /**
     * What a new account is granted; used when the stored permissions cannot be read.
     */
    public static final Map<String, Boolean> DEFAULT_PERMISSIONS = ImmutableMap.of(
            CAN_UPDATE_EMAIL_PASSWORD, true,
            CAN_CREATE_PAIN_STUDY_ENTRY, false);

    @Inject
    public Permissions() {
    }

    public boolean hasCanChangeEmailAndPasswordPermission(AccountState accountState) {
        return hasPermission(accountState, CAN_UPDATE_EMAIL_PASSWORD);
    }

    public boolean hasCanCreatePainStudyEntryPermission(AccountState accountState) {
        return hasPermission(accountState, CAN_CREATE_PAIN_STUDY_ENTRY);
    }

    private boolean hasPermission(AccountState accountState, String permission) {
        // Boolean.TRUE.equals is false for a missing key and for a null value, so only an explicit
        // true grants the permission.
        return Boolean.TRUE.equals(accountState.permissions().get(permission));
    }
}
