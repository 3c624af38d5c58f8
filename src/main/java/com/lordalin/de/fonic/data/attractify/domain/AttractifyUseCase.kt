/*
 * Wraps the BackendRepository calls for tracking, fetching actions, acting on an action,
 * identifying and reading a campaign token. Every call except userCampaignToken passes the current
 * user's msisdn through DateFormatter.format to get the user id it sends. All calls subscribe on
 * the IO scheduler and deliver results on the Android main thread. track, actions and act assume a
 * logged-in user with an msisdn, while identify checks for one first.
 */
package com.lordalin.de.fonic.data.attractify.domain

import com.lordalin.de.fonic.DateFormatter
import com.lordalin.de.fonic.data.attractify.api.Act
import com.lordalin.de.fonic.data.attractify.api.ActResponse
import com.lordalin.de.fonic.data.attractify.api.Action
import com.lordalin.de.fonic.data.attractify.api.Actions
import com.lordalin.de.fonic.data.attractify.api.CampaignToken
import com.lordalin.de.fonic.data.attractify.api.Identify
import com.lordalin.de.fonic.data.attractify.api.Track
import com.lordalin.de.fonic.data.user.BackendRepository
import com.lordalin.de.fonic.data.user.UserSessionManager
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class AttractifyUseCase(
    private val userApi: BackendRepository,
    private val userSessionManager: UserSessionManager
) {

    /**
     * currentUser!!.msisdn!! is evaluated as soon as track() is called, so a missing user or
     * msisdn throws NullPointerException at the caller. It is never delivered as an Rx error.
     */
    fun track(event: String, params: HashMap<String, Any>, view: String): Completable {
        return userApi.track(
            Track.create(
                DateFormatter.format(userSessionManager.currentUser!!.msisdn!!),
                event, params, view
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * view defaults to an empty string when the caller omits it.
     */
    fun actions(tags: List<String>, view: String = ""): Single<List<Action>> {
        return userApi.actions(
            Actions.create(
                DateFormatter.format(userSessionManager.currentUser!!.msisdn!!),
                tags, view
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only action.id is taken from the Action, sent together with the event and token.
     */
    fun act(action: Action, event: String, token: String): Single<ActResponse> {
        return userApi.act(
            Act.create(
                action.id,
                DateFormatter.format(userSessionManager.currentUser!!.msisdn!!),
                event, token
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the other calls, a missing user or msisdn here is reported through onError when
     * subscribed, not thrown.
     */
    fun identify(): Completable {
        return if (userSessionManager.currentUser != null && userSessionManager.currentUser?.msisdn != null) {
            userApi.identify(
                Identify.create(
                    DateFormatter.format(userSessionManager.currentUser!!.msisdn!!)
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            Completable.error(IllegalStateException("no user while identifying"))
        }
    }

    /**
     * Needs no current user. The repository's campaignToken Single is only moved to the IO and
     * main-thread schedulers.
     */
    fun userCampaignToken(): Single<CampaignToken> {
        return userApi.campaignToken
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
