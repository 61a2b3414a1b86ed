/*
 * Keeps the session token in SecurePreferencesRepository. persistSession stores it, loadSession
 * rebuilds a Session from each emitted token plus the caller's email, and clearSession removes it.
 * Each method returns the repository's Observable unchanged or mapped, so when the work runs is
 * decided by that Observable and its subscriber.
 */
package com.valrarel.quell.quellwebservice;

import android.text.TextUtils;

import com.valrarel.quell.persistence.SecurePreferencesRepository;
import com.valrarel.quell.quellwebservice.models.ImmutableSession;
import com.valrarel.quell.quellwebservice.models.Session;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class LocalRepository
{
    private final SecurePreferencesRepository securePreferencesRepository;

    @Inject
    public LocalRepository(
        SecurePreferencesRepository securePreferencesRepository)
    {
        this.securePreferencesRepository = securePreferencesRepository;
    }

    /**
     * Only the token is written and the email is dropped, so loadSession must be given the email
     * again.
     */
    public Observable<Void> persistSession(Session session) {
        return securePreferencesRepository.persistSessionToken(session.token());
    }

    public Observable<Session> loadSession(String email) {
        return securePreferencesRepository.sessionTokenSignal()
            .map(token -> {
                // A null or empty token means no stored session, and the map then emits null
                // instead of a Session, so subscribers must handle null.
                if (!TextUtils.isEmpty(token)) {
                    return ImmutableSession.builder()
                        .email(email)
                        .token(token)
                        .build();
                } else {
                    return null;
                }
            });
    }

    public Observable<Void> clearSession() {
        return securePreferencesRepository.removeSessionToken();
    }
}
