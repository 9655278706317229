/*
 * Lists the job and collection actions a JobOperate can report.
 */
package com.dalretia.base.model

enum class JobState{
    APPLY_SUCCESS, JOB_CANCEL, JOB_ENSURE, APPRAISE, COLLECT_JOB, COLLECT_COMPANY, DIS_COLLECT_JOB, DIS_COLLECT_COMPANY, EMPLOY_SUCCESS
}
