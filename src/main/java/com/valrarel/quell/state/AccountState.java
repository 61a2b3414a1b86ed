/*
 * Immutable account snapshot, generated by Immutables as ImmutableAccountState, nested inside
 * AppState and filled by AppStateLoader from stored account information and the user profile.
 */
package com.valrarel.quell.state;

import com.google.common.base.Optional;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.achievements.Achievement;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.quellwebservice.models.RootLocator;
import com.valrarel.quell.quellwebservice.models.Session;
import com.valrarel.quell.util.DateUtils;

import java.util.List;
import java.util.Map;

import org.immutables.value.Value;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

@Value.Immutable
public abstract class AccountState {

    public abstract String email();

    @Value.Default
    public AccountStatusType status() {
        return AccountStatusType.NONE;
    }

    /**
     * Immutables stores maps and lists as immutable copies, and leaves them empty when the builder
     * never sets them.
     */
    public abstract Map<String, Boolean> permissions();

    @Value.Default
    public boolean isAllowedToDownloadHistory() {
        return true;
    }

    @Value.Default
    public UserProfile userProfile() {
        return ImmutableUserProfile.builder().build();
    }

    @Value.Default
    public LocalDate lastArchived() {
        return DateUtils.dateInDistantPast();
    }

    /**
     * Optional attributes are absent unless set, and AppStateLoader sets neither rootLocator nor
     * session.
     */
    public abstract Optional<RootLocator> rootLocator();

    public abstract Optional<Session> session();

    public abstract DateTime signedOutAlertLastShownAt();

    @Value.Default
    public Integer signedOutAlertShownCount() {
        return 0;
    }

    public abstract List<Achievement> achievements();
}
