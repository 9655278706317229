/*
 * Creates a team for a job, joins an existing one and loads a team's detail through JobApi, then
 * hands the results to the screen as LiveData. Each call builds a request object, turns it into a
 * map and observes the returned stream on lifecycleObserver. If lifecycleObserver is null, nothing
 * is sent. All three methods write to the shared teamResp, so the latest answer from any of them
 * wins. They also post to the "create_team_state" bus key: true after a create or join answered
 * "0", and false on every detail answer.
 */
package com.dalretia.job.team

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.token
import com.dalretia.base.utils.LogUtils
import com.dalretia.job.api.JobApi

class CreateTeamViewModel : BaseViewModel<JobApi>() {

    /**
     * postValue hands the value to the main thread later, so two posts in quick succession may
     * reach observers only as the last one.
     */
    val teamResp = MutableLiveData<BaseResp<JobTeamDetailResp>?>()

    val jobDesc = MutableLiveData<JobInfo?>()

    /**
     * Only createTeam writes this; joinTeam reports through teamResp and toasts instead.
     */
    val createTeam = MutableLiveData<Boolean?>()

    fun createTeam(job_id: Int, team_bind_id: Int,) {
        // With no lifecycleObserver the whole block is skipped and none of the LiveData fields
        // change.
        lifecycleObserver?.apply {
            // identity 1 with a null job_team_id asks add_team to start a new team. joinTeam uses
            // the same endpoint with identity 0 and an existing job_team_id.
            val params= CreateTeamReq(
                token=token,
                job_team_id=null,
                identity=1,
                job_id=job_id,
                team_bind_id=team_bind_id
            )
            api?.add_team(params.toMap())
                ?.observe(this){
                    // Posted before any code is checked, so observers also receive failed answers
                    // such as "21004".
                    teamResp.postValue(it)
                    // Only a created team is announced; the screen shows any other answer's message.
                    if (it.errorCode == "0") {
                        LiveEventBus.get().with("create_team_state").post(true)
                        "发起组队成功，快去邀请好友吧".toastShortOnUi()
                    }
                    if (it.errorCode == "21004") {
                        // token expired: clear the account and ask to log in again
                        cleanPersonalInfo()
                        LoginFailDialogShow.get().show(BaseApplication.app.currentActivity as Context)
                    }
                    // "0" and "21206" count as created. Any other code posts false.
                    createTeam.postValue(it.errorCode=="0"||it.errorCode=="21206")
                }

        }
    }

    fun joinTeam(team_id: Int?, job_id: Int, team_bind_id: Int) {
        // Turned off again at the start of the answer handler, whatever code comes back.
        loadAnimator.postValue(true)
        lifecycleObserver?.apply {
            val params= CreateTeamReq(
                token=token,
                identity=0,
                job_team_id=team_id,
                team_bind_id=team_bind_id,
                job_id=job_id,
            )
            api?.add_team(params.toMap())
                ?.observe(this){
                    loadAnimator.postValue(false)
                    // "30001" is only logged, with no toast and no LiveData change.
                    if (it.errorCode=="30001"){
                        LogUtils.e(it.msg)
                    }else if (it.errorCode=="21004"){
                        // token expired: clear the account and ask to log in again
                        cleanPersonalInfo()
                        LoginFailDialogShow.get().show(BaseApplication.app.currentActivity as Context)
                    }else if ("0"==it.errorCode){
                        LiveEventBus.get().with("create_team_state").post(true)
                        // Unlike createTeam, a failed join leaves teamResp holding its previous
                        // value.
                        teamResp.postValue(it)
                        "加入组队成功l".toastShortOnUi()
                    }else{
                        // Any code not handled above shows the server's msg.
                        it.msg.toastShortOnUi()
                    }
                }

        }
    }

    fun getDetail(id: Int) {
        lifecycleObserver?.apply {
            val params= JobTeamDetailReq(
                id=id
            )
            api?.job_team_detail(params.toMap())
                ?.observe(this){
                    // Sent for error answers too, since the code is never checked here.
                    LiveEventBus.get().with("create_team_state").post(false)
                    teamResp.postValue(it)
                }
        }
    }

}
