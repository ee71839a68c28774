/*
 * Builds each screen's ViewModel with a freshly constructed data source, so ViewModelProvider can
 * create ViewModels whose constructors need an argument. create tests the requested class against
 * the known ViewModels in a fixed order, and the first match decides the instance. The result is
 * cast to T. A class that matches no branch throws IllegalArgumentException. Adding a screen means
 * adding both a branch here and the imports for its ViewModel and data source.
 */
package com.cytezo.candidate.features.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cytezo.candidate.activities.home.viewmodel.HomeActivityDataSource
import com.cytezo.candidate.activities.home.viewmodel.HomeActivityViewModel
import com.cytezo.candidate.features.assessment.browse.viewmodel.BrowseAssessmentsDataSource
import com.cytezo.candidate.features.assessment.browse.viewmodel.BrowseAssessmentsViewModel
import com.cytezo.candidate.features.changepwd.ChangePwdDataSource
import com.cytezo.candidate.features.changepwd.ChangePwdViewModel
import com.cytezo.candidate.features.dashboard.viewmodel.DashboardDataSource
import com.cytezo.candidate.features.dashboard.viewmodel.DashboardViewModel
import com.cytezo.candidate.features.feedback.FeedBackDataSource
import com.cytezo.candidate.features.feedback.FeedBackViewModel
import com.cytezo.candidate.features.forgotpassword.requestotp.ForgotPwdRequestOtpDataSource
import com.cytezo.candidate.features.forgotpassword.requestotp.ForgotPwdRequestOtpViewModel
import com.cytezo.candidate.features.forgotpassword.resetpassword.ForgotPwdResetNewPwdViewModel
import com.cytezo.candidate.features.forgotpassword.resetpassword.ForgotPwdResetnewPwdDataSource
import com.cytezo.candidate.features.forgotpassword.verifyotp.ForgotPwdVerifyOtpDataSource
import com.cytezo.candidate.features.forgotpassword.verifyotp.ForgotPwdVerifyOtpViewModel
import com.cytezo.candidate.features.jobdetail.viewmodel.JobDetailsDataSource
import com.cytezo.candidate.features.jobdetail.viewmodel.JobDetailsViewModel
import com.cytezo.candidate.features.login.LoginDataSource
import com.cytezo.candidate.features.login.LoginViewModel
import com.cytezo.candidate.features.login.sociallogin.SocialLoginDataSource
import com.cytezo.candidate.features.login.sociallogin.SocialLoginViewModel
import com.cytezo.candidate.features.myjobs.applyjob.ApplyJobDataSource
import com.cytezo.candidate.features.myjobs.applyjob.ApplyJobViewModel
import com.cytezo.candidate.features.notifications.viewmodel.NotificationListDataSource
import com.cytezo.candidate.features.notifications.viewmodel.NotificationViewModel
import com.cytezo.candidate.features.registration.RegistrationFormDataSource
import com.cytezo.candidate.features.registration.RegistrationFormViewModel
import com.cytezo.candidate.features.schedule.viewmodel.ScheduleInterviewDataSource
import com.cytezo.candidate.features.schedule.viewmodel.ScheduleInterviewViewModel
import com.cytezo.candidate.features.searchjobs.viewmodel.MatchingJobsDataSource
import com.cytezo.candidate.features.searchjobs.viewmodel.MatchingJobsViewModel
import com.cytezo.candidate.features.splash.viewmodel.SplashDataSource
import com.cytezo.candidate.features.splash.viewmodel.SplashFragmentViewModel

class BaseViewModelFactory : ViewModelProvider.Factory
{

    // ViewModelProvider calls this only when its store has no ViewModel for the key. A data source
    // created here is therefore made once per ViewModel and lives as long as that ViewModel. It is
    // not shared between screens.
    override fun <T : ViewModel?> create(modelClass: Class<T>): T
    {

        // modelClass.isAssignableFrom(X) is true when X is modelClass itself or any subtype of it.
        // A request for a common supertype therefore matches the first listed subclass. For
        // example, asking for ViewModel::class.java returns a HomeActivityViewModel, because that
        // branch is tested first. Branch order matters if ViewModels ever share a base class.
        return when
        {
            modelClass.isAssignableFrom(HomeActivityViewModel::class.java) ->
            {
                // Each branch passes a new data source instance, so ViewModels never share network
                // or cached state through this factory.
                HomeActivityViewModel(HomeActivityDataSource())
            }
            modelClass.isAssignableFrom(LoginViewModel::class.java) ->
            {
                LoginViewModel(LoginDataSource())
            }

            modelClass.isAssignableFrom(ScheduleInterviewViewModel::class.java) ->
            {
                ScheduleInterviewViewModel(ScheduleInterviewDataSource())
            }

            modelClass.isAssignableFrom(DashboardViewModel::class.java) ->
            {
                DashboardViewModel(DashboardDataSource())
            }

            modelClass.isAssignableFrom(NotificationViewModel::class.java) ->
            {
                NotificationViewModel(NotificationListDataSource())
            }
            modelClass.isAssignableFrom(BrowseAssessmentsViewModel::class.java) ->
            {
                BrowseAssessmentsViewModel(BrowseAssessmentsDataSource())
            }

            modelClass.isAssignableFrom(SplashFragmentViewModel::class.java) ->
            {
                SplashFragmentViewModel(SplashDataSource())
            }
            // The three forgot-password steps (request OTP, verify OTP, reset password) each get
            // their own ViewModel and data source. Any value carried from one step to the next
            // must travel outside this factory.
            modelClass.isAssignableFrom(ForgotPwdRequestOtpViewModel::class.java) ->
            {
                ForgotPwdRequestOtpViewModel(ForgotPwdRequestOtpDataSource())
            }

            modelClass.isAssignableFrom(ForgotPwdVerifyOtpViewModel::class.java) ->
            {
                ForgotPwdVerifyOtpViewModel(ForgotPwdVerifyOtpDataSource())
            }

            modelClass.isAssignableFrom(ForgotPwdResetNewPwdViewModel::class.java) ->
            {
                ForgotPwdResetNewPwdViewModel(ForgotPwdResetnewPwdDataSource())
            }

            modelClass.isAssignableFrom(RegistrationFormViewModel::class.java) ->
            {
                RegistrationFormViewModel(RegistrationFormDataSource())
            }

            modelClass.isAssignableFrom(ChangePwdViewModel::class.java) ->
            {
                ChangePwdViewModel(ChangePwdDataSource())
            }
            modelClass.isAssignableFrom(ApplyJobViewModel::class.java) ->
            {
                ApplyJobViewModel(ApplyJobDataSource())
            }
            modelClass.isAssignableFrom(FeedBackViewModel::class.java) ->
            {
                FeedBackViewModel(FeedBackDataSource())
            }

            modelClass.isAssignableFrom(MatchingJobsViewModel::class.java) ->
            {
                MatchingJobsViewModel(MatchingJobsDataSource())
            }
            modelClass.isAssignableFrom(JobDetailsViewModel::class.java) ->
            {
                JobDetailsViewModel(JobDetailsDataSource())
            }

            // Social login is built separately from LoginViewModel, with its own data source.
            modelClass.isAssignableFrom(SocialLoginViewModel::class.java) ->
            {
                SocialLoginViewModel(SocialLoginDataSource())
            }

            else ->
            {
                // Reached for any ViewModel not listed above. The caller's ViewModelProvider.get
                // fails with this exception instead of returning an instance.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        } as T
    }
}
