/*
 * Starts survey setup on start. A coroutine on an IO scope feeds survey configuration into the
 * rest manager and user ids into the completed-surveys local source, both through
 * SurveySourceCollector. stop passes the job behind that scope to AppUtils.cancelJob.
 */
package app.survey

import YR.D_2
import common.AppUtils
import coroutineutils.CoroutineUtils
import jobs.JobFactory
import kotlinx.coroutines.Dispatchers
import lifecycle.LifecycleComponent
import surveyconfig.SurveyConfigProviderImpl
import surveyflow.SurveyFlowLambda
import surveyproviders.SurveyConfigProvider
import surveyproviders.SurveyUserProvider
import surveyrest.SurveyRestManager
import surveystorage.CompletedSurveysLocalSource
import useraccount.UserAccountManager
import kotlinx.coroutines.CoroutineScope

class SurveyManager(
    val restManager: SurveyRestManager,
    val configProvider: SurveyConfigProvider,
    val surveyUserProvider: SurveyUserProvider,
    val completedSurveysLocalSource: CompletedSurveysLocalSource,
): LifecycleComponent() {

    val job = JobFactory.newJob()
    /**
     * job is part of scope's context, so the coroutine launched from start runs under it.
     */
    val scope = CoroutineScope(job + Dispatchers.IO)

    override fun stop() {
        super.stop()
        AppUtils.cancelJob(job)
    }

    override fun start() {
        super.start()

        // Set up the rest manager from the config flow first, then the local source from the user flow.
        CoroutineUtils.launchCoroutineDefaults(scope, null, null, {
            // configProvider must be a SurveyConfigProviderImpl, or this cast throws. Both
            // collects run in one coroutine, and collect suspends until its flow completes, so the
            // user flow is read only after the config flow ends.
            D_2(
                CoroutineUtils.wrapFlowIfNeeded((configProvider as SurveyConfigProviderImpl).surveyConfig()),
                SurveyFlowLambda(14, null)
            ).collect(SurveySourceCollector(this@SurveyManager, 1))

            // surveyUserProvider must be a UserAccountManager, or this cast throws.
            D_2(
                CoroutineUtils.wrapFlowIfNeeded((surveyUserProvider as UserAccountManager).userChanges()),
                SurveyFlowLambda(13, null)
            ).collect(SurveySourceCollector(this@SurveyManager, 0))
        }, 3)
    }

}
