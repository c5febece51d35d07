package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.api.AssessmentService;
import com.solvidor.datang.data.api.AttendanceService;
import com.solvidor.datang.data.api.BuildingRuleService;
import com.solvidor.datang.data.api.BuriedPointService;
import com.solvidor.datang.data.api.CallPhoneService;
import com.solvidor.datang.data.api.CaseService;
import com.solvidor.datang.data.api.CommonService;
import com.solvidor.datang.data.api.CompanyTeamService;
import com.solvidor.datang.data.api.CustomerIMService;
import com.solvidor.datang.data.api.CustomerService;
import com.solvidor.datang.data.api.DiscountService;
import com.solvidor.datang.data.api.DistributionService;
import com.solvidor.datang.data.api.EntrustBookService;
import com.solvidor.datang.data.api.EntrustService;
import com.solvidor.datang.data.api.ErpWebService;
import com.solvidor.datang.data.api.FaFaWebService;
import com.solvidor.datang.data.api.FaceDiscernService;
import com.solvidor.datang.data.api.FafunService;
import com.solvidor.datang.data.api.FreeCarService;
import com.solvidor.datang.data.api.FunctionService;
import com.solvidor.datang.data.api.HouseErpService;
import com.solvidor.datang.data.api.HousePriceAssessmentService;
import com.solvidor.datang.data.api.HouseService;
import com.solvidor.datang.data.api.IKnownService;
import com.solvidor.datang.data.api.ImChatService;
import com.solvidor.datang.data.api.ImClickService;
import com.solvidor.datang.data.api.KanFangVrService;
import com.solvidor.datang.data.api.LiveService;
import com.solvidor.datang.data.api.LuckyMoneyService;
import com.solvidor.datang.data.api.MemberService;
import com.solvidor.datang.data.api.MobilePayService;
import com.solvidor.datang.data.api.NewHouseService;
import com.solvidor.datang.data.api.NoEncryptService;
import com.solvidor.datang.data.api.OrganizationService;
import com.solvidor.datang.data.api.PrivateService;
import com.solvidor.datang.data.api.RentInstalmentService;
import com.solvidor.datang.data.api.SignInService;
import com.solvidor.datang.data.api.SmallStoreService;
import com.solvidor.datang.data.api.SosoService;
import com.solvidor.datang.data.api.TaskService;
import com.solvidor.datang.data.api.TrackRecordService;
import com.solvidor.datang.data.api.TrainDiscountService;
import com.solvidor.datang.data.api.UpgradeService;
import com.solvidor.datang.data.api.WeChatPromotionService;
import com.solvidor.datang.data.api.WorkCircleService;
import com.solvidor.datang.data.api.WorkLoadConditionService;
import com.solvidor.datang.data.api.WorkLoadConditionServiceForGh;
import com.solvidor.datang.data.api.WorkbenchService;
import com.solvidor.datang.data.api.WriteTrackService;
import com.solvidor.datang.data.api.ZalentService;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * One Retrofit service per interface of data.api, all singletons. Most use the main Retrofit; the
 * private deployment, the unencrypted calls, FaFa web, the small store and the workload statistics
 * detail (WorkLoadConditionServiceForGh) use the named instances of ConfigModule.
 */
@Module
public class ServiceModule {

    @Provides
    @Singleton
    AssessmentService prvoideAssessmentService(Retrofit retrofit) {
        return retrofit.create(AssessmentService.class);
    }

    @Provides
    @Singleton
    AttendanceService prvoideAttendanceService(Retrofit retrofit) {
        return retrofit.create(AttendanceService.class);
    }

    @Provides
    @Singleton
    BuildingRuleService prvoideBuildingRuleService(Retrofit retrofit) {
        return retrofit.create(BuildingRuleService.class);
    }

    @Provides
    @Singleton
    BuriedPointService prvoideBuriedPointService(Retrofit retrofit) {
        return retrofit.create(BuriedPointService.class);
    }

    @Provides
    @Singleton
    CallPhoneService prvoideCallPhoneService(Retrofit retrofit) {
        return retrofit.create(CallPhoneService.class);
    }

    @Provides
    @Singleton
    CaseService prvoideCaseService(Retrofit retrofit) {
        return retrofit.create(CaseService.class);
    }

    @Provides
    @Singleton
    CommonService prvoideCommonService(Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }

    @Provides
    @Singleton
    CompanyTeamService prvoideCompanyTeamService(Retrofit retrofit) {
        return retrofit.create(CompanyTeamService.class);
    }

    @Provides
    @Singleton
    CustomerIMService prvoideCustomerIMService(Retrofit retrofit) {
        return retrofit.create(CustomerIMService.class);
    }

    @Provides
    @Singleton
    CustomerService prvoideCustomerService(Retrofit retrofit) {
        return retrofit.create(CustomerService.class);
    }

    @Provides
    @Singleton
    DiscountService prvoideDiscountService(Retrofit retrofit) {
        return retrofit.create(DiscountService.class);
    }

    @Provides
    @Singleton
    DistributionService prvoideDistributionService(Retrofit retrofit) {
        return retrofit.create(DistributionService.class);
    }

    @Provides
    @Singleton
    EntrustBookService prvoideEntrustBookService(Retrofit retrofit) {
        return retrofit.create(EntrustBookService.class);
    }

    @Provides
    @Singleton
    EntrustService prvoideEntrustService(Retrofit retrofit) {
        return retrofit.create(EntrustService.class);
    }

    @Provides
    @Singleton
    ErpWebService prvoideErpWebService(Retrofit retrofit) {
        return retrofit.create(ErpWebService.class);
    }

    @Provides
    @Singleton
    FaFaWebService prvoideFaFaWebService(@Named(ConfigModule.NAMED_FAFA_WEB) Retrofit retrofit) {
        return retrofit.create(FaFaWebService.class);
    }

    @Provides
    @Singleton
    FaceDiscernService prvoideFaceDiscernService(Retrofit retrofit) {
        return retrofit.create(FaceDiscernService.class);
    }

    @Provides
    @Singleton
    FafunService prvoideFafunService(Retrofit retrofit) {
        return retrofit.create(FafunService.class);
    }

    @Provides
    @Singleton
    FreeCarService prvoideFreeCarService(Retrofit retrofit) {
        return retrofit.create(FreeCarService.class);
    }

    @Provides
    @Singleton
    FunctionService prvoideFunctionService(Retrofit retrofit) {
        return retrofit.create(FunctionService.class);
    }

    @Provides
    @Singleton
    HouseErpService prvoideHouseErpService(Retrofit retrofit) {
        return retrofit.create(HouseErpService.class);
    }

    @Provides
    @Singleton
    HousePriceAssessmentService prvoideHousePriceAssessmentService(Retrofit retrofit) {
        return retrofit.create(HousePriceAssessmentService.class);
    }

    @Provides
    @Singleton
    HouseService prvoideHouseService(Retrofit retrofit) {
        return retrofit.create(HouseService.class);
    }

    @Provides
    @Singleton
    IKnownService prvoideIKnownService(Retrofit retrofit) {
        return retrofit.create(IKnownService.class);
    }

    @Provides
    @Singleton
    ImChatService prvoideImChatService(Retrofit retrofit) {
        return retrofit.create(ImChatService.class);
    }

    @Provides
    @Singleton
    ImClickService prvoideImClickService(Retrofit retrofit) {
        return retrofit.create(ImClickService.class);
    }

    @Provides
    @Singleton
    KanFangVrService prvoideKanFangVrService(Retrofit retrofit) {
        return retrofit.create(KanFangVrService.class);
    }

    @Provides
    @Singleton
    LiveService prvoideLiveService(Retrofit retrofit) {
        return retrofit.create(LiveService.class);
    }

    @Provides
    @Singleton
    LuckyMoneyService prvoideLuckyMoneyService(Retrofit retrofit) {
        return retrofit.create(LuckyMoneyService.class);
    }

    @Provides
    @Singleton
    MemberService prvoideMemberService(Retrofit retrofit) {
        return retrofit.create(MemberService.class);
    }

    @Provides
    @Singleton
    MobilePayService prvoideMobilePayService(Retrofit retrofit) {
        return retrofit.create(MobilePayService.class);
    }

    @Provides
    @Singleton
    NewHouseService prvoideNewHouseService(Retrofit retrofit) {
        return retrofit.create(NewHouseService.class);
    }

    @Provides
    @Singleton
    NoEncryptService prvoideNoEncryptService(@Named(ConfigModule.NAMED_NO_ENCRYPT) Retrofit retrofit) {
        return retrofit.create(NoEncryptService.class);
    }

    @Provides
    @Singleton
    OrganizationService prvoideOrganizationService(Retrofit retrofit) {
        return retrofit.create(OrganizationService.class);
    }

    @Provides
    @Singleton
    PrivateService prvoidePrivateService(@Named(ConfigModule.NAMED_PRIVATE) Retrofit retrofit) {
        return retrofit.create(PrivateService.class);
    }

    @Provides
    @Singleton
    RentInstalmentService prvoideRentInstalmentService(Retrofit retrofit) {
        return retrofit.create(RentInstalmentService.class);
    }

    @Provides
    @Singleton
    SignInService prvoideSignInService(Retrofit retrofit) {
        return retrofit.create(SignInService.class);
    }

    @Provides
    @Singleton
    SmallStoreService prvoideSmallStoreService(@Named(ConfigModule.NAMED_SMALL_STORE) Retrofit retrofit) {
        return retrofit.create(SmallStoreService.class);
    }

    @Provides
    @Singleton
    SosoService prvoideSosoService(Retrofit retrofit) {
        return retrofit.create(SosoService.class);
    }

    @Provides
    @Singleton
    TaskService prvoideTaskService(Retrofit retrofit) {
        return retrofit.create(TaskService.class);
    }

    @Provides
    @Singleton
    TrackRecordService prvoideTrackRecordService(Retrofit retrofit) {
        return retrofit.create(TrackRecordService.class);
    }

    @Provides
    @Singleton
    TrainDiscountService prvoideTrainDiscountService(Retrofit retrofit) {
        return retrofit.create(TrainDiscountService.class);
    }

    @Provides
    @Singleton
    UpgradeService prvoideUpgradeService(Retrofit retrofit) {
        return retrofit.create(UpgradeService.class);
    }

    @Provides
    @Singleton
    WeChatPromotionService prvoideWeChatPromotionService(Retrofit retrofit) {
        return retrofit.create(WeChatPromotionService.class);
    }

    @Provides
    @Singleton
    WorkCircleService prvoideWorkCircleService(Retrofit retrofit) {
        return retrofit.create(WorkCircleService.class);
    }

    @Provides
    @Singleton
    WorkLoadConditionService prvoideWorkLoadConditionService(Retrofit retrofit) {
        return retrofit.create(WorkLoadConditionService.class);
    }

    @Provides
    @Singleton
    WorkLoadConditionServiceForGh prvoideWorkLoadConditionServiceForGh(@Named(ConfigModule.NAMED_GUO_HAO) Retrofit retrofit) {
        return retrofit.create(WorkLoadConditionServiceForGh.class);
    }

    @Provides
    @Singleton
    WorkbenchService prvoideOWorkbenchService(Retrofit retrofit) {
        return retrofit.create(WorkbenchService.class);
    }

    @Provides
    @Singleton
    WriteTrackService prvoideWriteTrackService(Retrofit retrofit) {
        return retrofit.create(WriteTrackService.class);
    }

    @Provides
    @Singleton
    ZalentService prvoideZalentService(Retrofit retrofit) {
        return retrofit.create(ZalentService.class);
    }
}
