/*
 * Serves organization, user, manager and organization-definition data for an address-book and
 * org-chart UI. It reads through two DAOs plus an in-memory user map obtained from NormalOrgUtils.
 * Most queries come in two forms: an Rx Single with ReactivexCompat scheduling, or a Sync form
 * that runs the DAO chain as a FutureTask on a private six-thread pool, blocks the caller on
 * get(), and turns failures into null, an empty list or a fallback value. Results are often
 * reshaped into AddressBookListModel rows, either field by field or through a Gson JSON round
 * trip. Two in-memory maps, organizations by id and companies by compId, are filled by
 * insertNewOrganization and initCompanyInfoMap and cleared by deletAllNewOrganization, while
 * several queries replace a compId of 0 with the current user's compId.
 */
package com.solvidor.datang.data.repository;

import android.arch.persistence.db.SimpleSQLiteQuery;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.data.dao.AppDatabase;
import com.solvidor.datang.data.dao.NewOrganizationDao;
import com.solvidor.datang.data.dao.OrganizationDao;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CompanyInfoModel;
import com.solvidor.datang.model.entity.NewOrganizationManagerModel;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;
import com.solvidor.datang.model.entity.RangeTypeModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ReactivexCompat;

import dagger.Lazy;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.math.NumberUtils;

@Singleton
public class CacheOrganizationRepository {

    /**
     * Field-injected members such as this one are set only after the constructor returns, so none
     * of them can be used inside the constructor.
     */
    @Inject
    Gson mGson;
    /**
     * Source of the current user's correlation and archive models; several methods read it when a
     * Single is built rather than when it is subscribed.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    AppDatabase mAppDatabase;
    private OrganizationDao mOrganizationDao;
    private NewOrganizationDao mNewOrganizationDao;
    /**
     * Resolved on its first get(); it supplies the in-memory user map read by getUserByUserId and
     * by type 6 of getUserListSingleByAddress, and the permission helper that builds synthetic
     * definition models.
     */
    @Inject
    Lazy<NormalOrgUtils> mNormalOrgUtils;
    /**
     * Organization cache keyed by organizationId, refilled only by insertNewOrganization and read
     * only by getNewOrganizationModelSync; database reads never add to it, so while it is empty
     * every lookup falls through to the DAO.
     */
    private Map<Integer, NewOrganizationModel> mOrganizationModelMap = new LinkedHashMap<>();
    /**
     * Company cache keyed by compId; initCompanyInfoMap adds to it without clearing, so a later
     * entry with the same compId replaces an earlier one, and getCompanyInfoMap hands out this
     * same map object.
     */
    private Map<Integer,CompanyInfoModel> mCompanyInfoMap = new LinkedHashMap<>();
    /**
     * Six worker threads shared by every Sync method; each such method submits one FutureTask and
     * blocks its own thread in get() until that task finishes, so at most six of these lookups run
     * at once and the rest wait in the pool queue.
     */
    private final Executor sJobExecutor = Executors.newFixedThreadPool(6);
    /**
     * Set by initCompanyInfoMap to the last company whose getMainComp() is 0 or 1; it stays null
     * until then and is not reset by deletAllNewOrganization.
     */
    private CompanyInfoModel mainCompanyInfoModel;
    public CompanyInfoModel getMainCompanyInfoModel() {
        return mainCompanyInfoModel;
    }
    /**
     * Dagger builds this with the two DAOs; the remaining dependencies arrive through field
     * injection afterwards.
     */
    @Inject
    public CacheOrganizationRepository(OrganizationDao organizationDao, NewOrganizationDao newOrganizationDao) {
        mOrganizationDao = organizationDao;
        mNewOrganizationDao = newOrganizationDao;
    }

    /**
     * The insert runs only when the returned Completable is subscribed, and on the subscriber's
     * thread, because no scheduler is attached here.
     */
    public Completable insertUser(List<UsersListModel> userList) {
        return new CompletableFromAction(() -> mOrganizationDao.insertUser(userList));
    }

    /**
     * Reads the in-memory user map, not the user table, and returns null when the id is absent
     * from it.
     */
    public UsersListModel getUserByUserId(int userId) {
        return mNormalOrgUtils.get().getUserMap().get(userId);
    }

    /**
     * Keeps only non-null users with a positive userId and wraps each as an address-book row with
     * item type 6 and pId set to the user's organizationId; a null input gives an empty list. For
     * users with ids 3, 0 and 7 the result has two rows, for 3 and 7, in input order.
     */
    public ArrayList<AddressBookListModel> convertUserList(List<UsersListModel> list) {
        ArrayList<AddressBookListModel> addressBookList;
        if (list != null) {
            addressBookList = new ArrayList<>();
            for (UsersListModel userListModel : list) {
                if(userListModel != null && userListModel.getUserId() >0) {
                    AddressBookListModel model = new AddressBookListModel();
                    model.setItemId(userListModel.getUserId());
                    model.setpId(userListModel.getOrganizationId());
                    model.setItemName(userListModel.getUserName());
                    model.setCompId(userListModel.getComId());
                    model.setUsersListModel(userListModel);
                    model.setItemType(String.valueOf(6));
                    addressBookList.add(model);
                }
            }
        } else {
            addressBookList = new ArrayList<>();
        }
        return addressBookList;
    }
    /**
     * Applies the same null and positive-id filter as convertUserList but returns the original
     * UsersListModel objects unchanged, in input order.
     */
    private List<UsersListModel> dealUserList(List<UsersListModel> list) {
        List<UsersListModel> addressBookList;
        if (list != null) {
            addressBookList = new ArrayList<>();
            for (UsersListModel userListModel : list) {
                if(userListModel != null && userListModel.getUserId() >0) {
                    addressBookList.add(userListModel);
                }
            }
        } else {
            addressBookList = new ArrayList<>();
        }
        return addressBookList;
    }
    public Completable deletAllUser() {
        return new CompletableFromAction(() -> {
            // The SQL drops the UsersListModel table itself rather than deleting its rows; IF
            // EXISTS lets a repeated call complete without an SQL error. The statement runs only
            // on subscription, under completableThreadSchedule.
            mOrganizationDao.deletAllUser(new SimpleSQLiteQuery("drop table if exists UsersListModel"));
        }).compose(ReactivexCompat.completableThreadSchedule());
    }
    /***
     * 根据orgId查询该机构下所有员工
     * @param orgId
     */
    public Single<List<UsersListModel>> getAllUserListByOrgId(int orgId,Integer compId) {
        // A compId of 0 stands for the current user's company: with compId 0 and a user compId of
        // 12 the query uses 12, while any other value, null included, is passed through unchanged.
        // The value is read once here, when the Single is built.
        final Integer queryCompId = (compId != null && compId == 0) ? Integer.valueOf(mCompanyParameterUtils.getUserCorrelationModel().getCompId()) : compId;
        return mNewOrganizationDao.getNewOrganizationModelByOrgId(orgId)
                .compose(ReactivexCompat.singleThreadSchedule())
                .flatMap(list -> {
                    // Only the first matching organization is used; its path drives the user
                    // query, and an unknown orgId yields an empty list rather than an error.
                    if (list != null && list.size() > 0) {
                        NewOrganizationModel model = list.get(0);
                        return mOrganizationDao.getUserListByFullPath(model.getOrganizationPath(),queryCompId)
                                .compose(ReactivexCompat.singleThreadSchedule());
                    }
                    return Single.just(new ArrayList<UsersListModel>());
                }).map(list->{
                    // Drops null users and users whose id is not positive from the path query's
                    // result.
                    return dealUserList(list);
                });
    }
    /**
     * Same lookup as getAllUserListByOrgId, but blocking: the chain runs inside a FutureTask on
     * the shared pool and this thread waits for it.
     */
    public List<UsersListModel> getAllUserListByOrgIdAsync(int orgId,Integer compId) {
        final Integer queryCompId = (compId != null && compId == 0) ? Integer.valueOf(mCompanyParameterUtils.getUserCorrelationModel().getCompId()) : compId;
        FutureTask<List<UsersListModel>> futureTask = new FutureTask<List<UsersListModel>>(new Callable<List<UsersListModel>>() {
            @Override
            public List<UsersListModel> call() {
                List<UsersListModel> list = new ArrayList<>();
                // No scheduler is composed inside the task, so the chain runs on the pool thread
                // during subscribe, and the returned list holds whatever onSuccess added before
                // subscribe returned.
                mNewOrganizationDao.getNewOrganizationModelByOrgId(orgId)
                        .flatMap(modelList->{
                            if (modelList != null && modelList.size() > 0) {
                                NewOrganizationModel model = modelList.get(0);
                                return mOrganizationDao.getUserListByFullPath(model.getOrganizationPath(),queryCompId);
                            }
                            return Single.just(new ArrayList<UsersListModel>());
                        }).map(list2->{
                    return dealUserList(list2);
                }).subscribe(new DefaultDisposableSingleObserver<List<UsersListModel>>() {
                    @Override
                    public void onSuccess(List<UsersListModel> result) {
                        super.onSuccess(result);
                        list.addAll(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing is added to list on error, so a failed query leaves it empty.
                        super.onError(e);
                    }
                });

                return list;
            }
        });
        sJobExecutor.execute(futureTask);
        List<UsersListModel> result ;
        try {
            // Interruption or a failure inside the task is caught and becomes an empty list, so
            // callers cannot tell a failure from an organization with no users.
            result = futureTask.get();
        } catch (Exception e) {
            result = new ArrayList<>();
        }
       return result;
    }

    /***
     * 根据orgId查询某个组下的员工
     * @param orgId
     */
    public Single<List<AddressBookListModel>> getUserListByOrId(int orgId) {
        // Queries users attached directly to this organization id, then converts them with
        // convertUserList, which also drops null users and non-positive ids.
        return mOrganizationDao.getUserListByOrId(orgId).compose(ReactivexCompat.singleThreadSchedule())
                .map(usersListModels -> {
                    return convertUserList(usersListModels);
                });
    }

    public Completable insertNewOrganization(List<NewOrganizationModel> list) {
        // The cache is cleared and refilled at once, when this method is called, while the
        // database insert waits until the Completable is subscribed; a later duplicate
        // organizationId overwrites the earlier cache entry.
        mOrganizationModelMap.clear();
        // A null list empties the cache and inserts an empty list.
        if (list == null) {
            list = new ArrayList<>();
        }
        for (NewOrganizationModel model : list) {
            mOrganizationModelMap.put(model.getOrganizationId(), model);
        }
        List<NewOrganizationModel> finalList = list;
        // subscribeOn(Schedulers.io()) runs the insert on an IO thread, and since no observeOn is
        // applied here, completion is delivered on that IO thread.
        return new CompletableFromAction(() -> mNewOrganizationDao.insertNewOrganization(finalList))
                .subscribeOn(Schedulers.io());
    }
    public void initCompanyInfoMap(List<CompanyInfoModel> companyInfoModels){
        // A null list leaves both the map and mainCompanyInfoModel as they were; the map is never
        // cleared here, so repeated calls accumulate entries.
        if(companyInfoModels != null){
            for (CompanyInfoModel model:companyInfoModels) {
                // Both 0 and 1 count as the main company, and each match overwrites the previous
                // one, so for flags 1, 2, 0 in that order the third company ends up as
                // mainCompanyInfoModel.
                if(model.getMainComp() == 0 || 1==model.getMainComp()){//主公司
                    mainCompanyInfoModel = model;
                }
                mCompanyInfoMap.put(model.getCompId(),model);
            }
        }
    }
    /****
     * 插入机构管理者登录工号表
     * @param list
     */
    public void insertNewOrganizationManger(List<NewOrganizationManagerModel> list) {
        // Fire-and-forget: the insert starts at once on an IO thread and this method returns
        // immediately; subscribe() without an error callback sends any failure to RxJava's global
        // error handler.
        new CompletableFromAction(() -> mNewOrganizationDao.insertNewOrganizationManger(list)).subscribeOn(Schedulers.io()).subscribe();
    }

    /***
     * 机构定义表
     * @param list
     */
    public void insertOrganizationDefinition(List<OrganizationDefinitionModel> list) {
        // Same fire-and-forget pattern as insertNewOrganizationManger, applied to the definition
        // table.
        new CompletableFromAction(() -> mNewOrganizationDao.insertOrganizationDefinition(list)).subscribeOn(Schedulers.io()).subscribe();
    }

    /***
     * 清除机构表
     */
    public Completable deletAllNewOrganization() {
        // Both in-memory caches are emptied when this method is called, even if the returned
        // Completable is never subscribed; the table drop itself happens only on subscription, and
        // mainCompanyInfoModel is left untouched.
        mOrganizationModelMap.clear();
        mCompanyInfoMap.clear();
        return new CompletableFromAction(() -> {
            mNewOrganizationDao.deletTable(new SimpleSQLiteQuery("drop table if exists NewOrganizationModel"));
        }).compose(ReactivexCompat.completableThreadSchedule());
    }

    /***
     * 清除机构管理表
     */
    public Completable deletAllNewOrganizationManger() {
        // Drops the manager table on subscription; unlike deletAllNewOrganization it touches no
        // in-memory cache.
        return new CompletableFromAction(() -> {
            mNewOrganizationDao.deletTable(new SimpleSQLiteQuery("drop table if exists NewOrganizationManagerModel"));
        }).compose(ReactivexCompat.completableThreadSchedule());
    }

    /***
     * 清除机构定义表
     */
    public Completable deletAllOrganizationDefinition() {
        // Drops the definition table on subscription; IF EXISTS lets a second call complete
        // without an SQL error.
        return new CompletableFromAction(() -> {
            mNewOrganizationDao.deletTable(new SimpleSQLiteQuery("drop table if exists OrganizationDefinitionModel"));
        }).compose(ReactivexCompat.completableThreadSchedule());
    }


    /***
     * 根据orgId找到机构
     * @param orgId
     * @return
     */
    public Single<NewOrganizationModel> getNewOrganizationModelByOrgId(int orgId) {
        return mNewOrganizationDao.getNewOrganizationModelByOrgId(orgId)
                .compose(ReactivexCompat.singleThreadSchedule())
                .map(list -> {
                    // When no row matches, the mapper returns null; RxJava 2 does not allow null
                    // values, so the Single ends in onError with a NullPointerException instead of
                    // emitting.
                    return list != null && list.size() > 0 ? list.get(0) : null;
                });
    }

    /***
     * 根据orgId找到机构，同步返回
     * @param orgId
     * @return
     */
    public NewOrganizationModel getNewOrganizationModelSync(int orgId) {
        // The cache is consulted first, and only a hit returns from it; a miss, or an empty cache,
        // falls back to a blocking database query whose result is not stored in the cache.
        if(!mOrganizationModelMap.isEmpty()) {
            NewOrganizationModel model = mOrganizationModelMap.get(orgId);
            if(model != null){
                return model;
            }
        }
        FutureTask<List<NewOrganizationModel>> futureTask = new FutureTask<List<NewOrganizationModel>>(new Callable<List<NewOrganizationModel>>() {
            @Override
            public List<NewOrganizationModel> call() {
                List<NewOrganizationModel> list = new ArrayList<>();
                // With no scheduler, the query runs on the pool thread during subscribe; a null
                // result is skipped, so the list stays empty.
                mNewOrganizationDao.getNewOrganizationModelByOrgId(orgId)
                        .subscribe(new DefaultDisposableSingleObserver<List<NewOrganizationModel>>() {
                            @Override
                            public void onSuccess(List<NewOrganizationModel> result) {
                                super.onSuccess(result);
                                if(result != null){
                                    list.addAll(result);
                                }
                            }
                        });

                return list;
            }
        });
        sJobExecutor.execute(futureTask);
        try {
            List<NewOrganizationModel> list =futureTask.get();
            // Only the first row is returned; no row, or any exception from get(), gives null.
            return list != null && list.size() > 0 ? list.get(0) : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /***
     * 根据orgId找到机构，同步返回
     * @param orgId
     * @return
     */
    public AddressBookListModel getNewOrganizationModelByOrgIdSync(int orgId) {
        // Blocking lookup that returns the organization as an address-book row built by
        // converToAddressBookListModel's JSON round trip, or null when it is missing or the task
        // fails; the organization cache is not read here.
        FutureTask<List<AddressBookListModel>> futureTask = new FutureTask<List<AddressBookListModel>>(new Callable<List<AddressBookListModel>>() {
            @Override
            public List<AddressBookListModel> call() {
                List<AddressBookListModel> list = new ArrayList<>();
                mNewOrganizationDao.getNewOrganizationModelByOrgId(orgId)
                        .map(newOrganizationModels -> converToAddressBookListModel(newOrganizationModels))
                        .subscribe(new DefaultDisposableSingleObserver<List<AddressBookListModel>>() {
                            @Override
                            public void onSuccess(List<AddressBookListModel> result) {
                                super.onSuccess(result);
                                list.addAll(result);
                            }
                        });

                return list;
            }
        });
        sJobExecutor.execute(futureTask);
        try {
            List<AddressBookListModel> list =futureTask.get();
            return list != null && list.size() > 0 ? list.get(0) : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /****
     * 根据父节点找到所有子机构
     * @param pid
     * @return
     */
    public Single<List<NewOrganizationModel>> getNewOrganizationModelsByPid(int pid,Integer compId) {
        // Same compId rule as getAllUserListByOrgId: 0 becomes the current user's compId, and
        // every other value passes through unchanged.
        final Integer queryCompId = (compId != null && compId == 0) ? Integer.valueOf(mCompanyParameterUtils.getUserCorrelationModel().getCompId()) : compId;
        return mNewOrganizationDao.getNewOrganizationModelsByPid(pid,queryCompId).compose(ReactivexCompat.singleThreadSchedule());
    }
    /**
     * Blocking version of getNewOrganizationModelsByPid with the same compId substitution; a
     * failure or interruption yields an empty list.
     */
    public List<NewOrganizationModel> getNewOrganizationModelsByPidSync(int pid ,Integer compId){
        final Integer queryCompId = (compId != null && compId == 0) ? Integer.valueOf(mCompanyParameterUtils.getUserCorrelationModel().getCompId()) : compId;
        FutureTask<List<NewOrganizationModel>> futureTask = new FutureTask<List<NewOrganizationModel>>(new Callable<List<NewOrganizationModel>>() {
            @Override
            public List<NewOrganizationModel> call() throws Exception {
                List<NewOrganizationModel> list = new ArrayList<>();
                mNewOrganizationDao.getNewOrganizationModelsByPid(pid, queryCompId)
                        .subscribe(new DefaultDisposableSingleObserver<List<NewOrganizationModel>>() {
                            @Override
                            public void onSuccess(List<NewOrganizationModel> result) {
                                super.onSuccess(result);
                                list.addAll(result);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });

                return list;
            }
        });
        sJobExecutor.execute(futureTask);
        List<NewOrganizationModel> list;
        try {
            list = futureTask.get();
        } catch (Exception e) {
            e.printStackTrace();
            list = new ArrayList<>();
        }
        return list;
    }
    /**
     * 根据工号找到该工号管理的机构
     * @param userId
     * @return
     */
    public Single<List<NewOrganizationModel>> getNewOrganizationModelsByManageUserId(int userId) {
        // Returns the organizations the DAO links to this managing user id, scheduled through
        // singleThreadSchedule.
        return mNewOrganizationDao.getNewOrganizationModelsByManageUserId(userId)
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * Blocking form of getNewOrganizationModelsByManageUserId; errors and interruption become an
     * empty list.
     */
    public List<NewOrganizationModel> getNewOrganizationModelsByManageUserIdSync(int userId){
        FutureTask<List<NewOrganizationModel>> futureTask = new FutureTask<List<NewOrganizationModel>>(new Callable<List<NewOrganizationModel>>() {
            @Override
            public List<NewOrganizationModel> call() throws Exception {
                List<NewOrganizationModel> list = new ArrayList<>();
                mNewOrganizationDao.getNewOrganizationModelsByManageUserId(userId)
                        .subscribe(new DefaultDisposableSingleObserver<List<NewOrganizationModel>>() {
                            @Override
                            public void onSuccess(List<NewOrganizationModel> result) {
                                super.onSuccess(result);
                                list.addAll(result);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });

                return list;
            }
        });
        sJobExecutor.execute(futureTask);
        List<NewOrganizationModel> list;
        try {
            list = futureTask.get();
        } catch (Exception e) {
            e.printStackTrace();
            list = new ArrayList<>();
        }
        return list;
    }
    /***
     * 根据机构查找管理员对象
     * @param orgId
     * @return
     */
    public Single<List<AddressBookListModel>> getNewOrganizationManagerModelsByOrgId(int orgId) {
        //拿到所有管理者登录工号，找出对应的员工对象，过滤掉无效员工后做一次格式转换
        return mNewOrganizationDao.getNewOrganizationManagerModelsByOrgId(orgId).toObservable()
                .flatMap(Observable::fromIterable)
                .flatMap(newOrganizationManagerModel -> {
                    // Each manager id is resolved against the in-memory user map, not the user
                    // table; managers missing from the map are skipped through an empty
                    // Observable, so the result can be shorter than the manager list.
                    UsersListModel usersListModel = getUserByUserId(newOrganizationManagerModel.getUserId());
                    if (usersListModel == null) {
                        return Observable.<UsersListModel>empty();
                    }
                    return Observable.just(usersListModel);
                })
                .filter(userListModel -> {
                    // Also drops users whose id is not positive, the same rule convertUserList
                    // uses.
                    return userListModel != null && userListModel.getUserId() > 0;
                })
                .map(userListModel -> {
                    AddressBookListModel addressBookListModel = new AddressBookListModel();
                    addressBookListModel.setItemId(userListModel.getUserId());
                    // This flags the UsersListModel object taken from the shared user map, so the
                    // manager flag stays set on that object for every later reader of
                    // getUserByUserId.
                    userListModel.setManager(true);
                    addressBookListModel.setItemName(userListModel.getUserName());
                    // Item type 6 is the same value convertUserList gives to user rows.
                    addressBookListModel.setItemType(String.valueOf(6));
                    addressBookListModel.setpId(orgId);// 使用管理的机构id
                    addressBookListModel.setCompId(userListModel.getComId());
                    addressBookListModel.setUsersListModel(userListModel);
                    return addressBookListModel;
                }).toList()
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * Builds one address-book row per organization this user manages, all sharing the single
     * UsersListModel from the user map and flagged as manager. Unlike the other Sync list methods,
     * it returns null rather than an empty list when the task fails.
     */
    public List<AddressBookListModel> getNewOrganizationManagerModelByUserIdSync(int userId){
        FutureTask<List<AddressBookListModel>> futureTask = new FutureTask<List<AddressBookListModel>>(new Callable<List<AddressBookListModel>>() {
            @Override
            public List<AddressBookListModel> call() {
                List<AddressBookListModel> list = new ArrayList<>();
                AtomicReference<UsersListModel> listModel = new AtomicReference<>();
                // Single.just rejects null in RxJava 2, so when the user is absent from the map
                // this line throws inside call(); futureTask.get() then throws and the method
                // returns null.
                Single.just(getUserByUserId(userId))
                        .flatMap(usersListModel -> {
                            // The user is held in an AtomicReference because the later map step
                            // receives only manager rows and needs the user for the name, the
                            // compId and the manager flag.
                            listModel.set(usersListModel);
                            return mNewOrganizationDao.getNewOrganizationManagerModelByUserId(userId);

                        })
                        .toObservable()
                        .flatMap(Observable::fromIterable)
                        .map(organizationManagerModel -> {
                            AddressBookListModel addressBookListModel = new AddressBookListModel();
                            addressBookListModel.setItemId(organizationManagerModel.getUserId());
                            addressBookListModel.setItemType(String.valueOf(6));
                            listModel.get().setManager(true);
                            addressBookListModel.setItemName(listModel.get().getUserName());
                            addressBookListModel.setpId(organizationManagerModel.getOrganizationId());// 使用管理的机构id
                            addressBookListModel.setCompId(listModel.get().getComId());
                            addressBookListModel.setUsersListModel(listModel.get());
                            return addressBookListModel;
                        }).toList()
                        .subscribe(new DefaultDisposableSingleObserver<List<AddressBookListModel>>() {
                            @Override
                            public void onSuccess(List<AddressBookListModel> result) {
                                super.onSuccess(result);
                                if(result != null){
                                    list.addAll(result);
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });

                return list;
            }
        });
        sJobExecutor.execute(futureTask);
        List<AddressBookListModel> list;
        try {
            list =futureTask.get();
        } catch (Exception e) {
            e.printStackTrace();
           list  = null;
        }
        return list;
    }
    /***
     * 根据机构定义ID，找到机构定义对象
     * @param defId
     * @return
     */
    public Single<List<OrganizationDefinitionModel>> getOrganizationDefinitionModelById(int defId) {
        return mNewOrganizationDao.getOrganizationDefinitionModelById(defId)
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /***
     * 根据userid 查询出该userid所在的机构
     * @param userId
     */
    public Single<NewOrganizationModel> getNewOrganizationModelByUserId(int userId) {
        // Reads the user from the user table, not the in-memory map, takes the first row's
        // organizationId and loads that organization; as in getNewOrganizationModelByOrgId, no
        // match at either step makes the final mapper return null, which RxJava 2 reports as an
        // error.
        return mOrganizationDao.getUserByUserId(userId).compose(ReactivexCompat.singleThreadSchedule())
                .flatMap(list -> {
                    if (list != null && list.size() > 0) {
                        return mNewOrganizationDao.getNewOrganizationModelByOrgId(list.get(0).getOrganizationId()).compose(ReactivexCompat.singleThreadSchedule());
                    }
                    return Single.just(new ArrayList<NewOrganizationModel>());
                }).map(list -> {
                    return list != null && list.size() > 0 ? list.get(0) : null;
                });
    }

    /***
     * 根据传入的userId 拿到其所在机构指定级别下的全部机构
     * @param userId 员工id
     * @param level 所需要的同级级别
     * @param fromSearch 用于过滤掉最顶级的公司
     * @return
     */
    public Single<List<NewOrganizationModel>> getAllNewOrganizationsModelByLevel(int userId, int level, boolean fromSearch,Integer compId) {
        // compId 0 is swapped for the current user's company, and the user is looked up in the
        // in-memory map here, when the Single is built, so a user added to the map later is not
        // seen by this chain.
        final Integer queryCompId = (compId != null && compId == 0) ? Integer.valueOf(mCompanyParameterUtils.getUserCorrelationModel().getCompId()) : compId;
        final UsersListModel userListModel = getUserByUserId(userId);
        return Single.just(userId)
                .compose(ReactivexCompat.singleThreadSchedule())
                .flatMap(id -> {
                    // Step one: the user's own organization, or an empty list when the user was
                    // not in the map.
                    if (userListModel != null) {
                        return mNewOrganizationDao.getNewOrganizationModelByOrgId(userListModel.getOrganizationId()).compose(ReactivexCompat.singleThreadSchedule());
                    }
                    return Single.just(new ArrayList<NewOrganizationModel>());
                })
                .flatMap(list -> {
                    // Step two: the DAO's match for the requested level along the first
                    // organization's path; only its first row is used.
                    if (list != null && list.size() > 0) {
                        NewOrganizationModel model = list.get(0);
                        return mNewOrganizationDao.getNewOrganizationModelByPathAndLevel(model.getOrganizationPath(), level).compose(ReactivexCompat.singleThreadSchedule());
                    }
                    return Single.just(new ArrayList<NewOrganizationModel>());
                })
                .flatMap(list -> {
                    if (list != null && list.size() > 0) {
                        // Step three: every organization under that level's path for queryCompId.
                        return mNewOrganizationDao.getNewOrganizationsByPath(list.get(0).getOrganizationPath() ,queryCompId).compose(ReactivexCompat.singleThreadSchedule());
                    }
                    return Single.just(new ArrayList<NewOrganizationModel>());
                })
                .map(list -> {
                    // With fromSearch set and level 0, the first row is removed, and which row
                    // that is depends on the DAO's ordering; from four rows the caller receives
                    // the last three.
                    if (list.size() > 0 && fromSearch && level == 0) {
                        list.remove(0);
                    }
                    return list;
                });
    }

    /***
     * 根据传入的orgetId 拿到路径的名字
     * @param orgId
     * @return
     */
    public String getNewOrganizationsNamesPath(int orgId) {
        // The organization comes from the cache or a blocking lookup before the task is queued, so
        // this method can wait on the pool twice. If it is null, the lambda throws when reading
        // its path, get() fails and the method returns an empty string.
        final NewOrganizationModel organizationModel = getNewOrganizationModelSync(orgId);
        FutureTask<String> futureTask = new FutureTask<>(()->{
            return mNewOrganizationDao.getNewOrganizationsNamesPath(organizationModel.getOrganizationPath(),organizationModel.getCompId());
        });
        sJobExecutor.execute(futureTask);
        String result ;
        try {
            result = futureTask.get();
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /***
     * 根据传入的orgetId 拿到同级机构
     * @param orgId
     * @return
     */
    public Single<List<NewOrganizationModel>> getAllUpNewOrganizationsModelByLevel(int orgId, int level) {
        // Resolves the organization, then the DAO's organizations for the given level along its
        // path; an unknown orgId emits an empty list.
        return mNewOrganizationDao.getNewOrganizationModelByOrgId(orgId).compose(ReactivexCompat.singleThreadSchedule())
                .flatMap(list -> {
                    if (list != null && list.size() > 0) {
                        NewOrganizationModel model = list.get(0);
                        return mNewOrganizationDao.getNewOrganizationModelByPathAndLevel(model.getOrganizationPath(), level).compose(ReactivexCompat.singleThreadSchedule());
                    }
                    return Single.just(new ArrayList<>());
                });
    }

    /**
     * 模拟一个自己
     * @return
     */
    public AddressBookListModel getSelfModel(){
        // Builds an address-book row for the logged-in user from the archive model: item type 6,
        // pId parsed from the organizationId string, which throws NumberFormatException if it is
        // not numeric, and a minimal UsersListModel holding only userId and compId.
        ArchiveModel archiveModel =  mCompanyParameterUtils.getArchiveModel();
        AddressBookListModel addressBookListModel = new AddressBookListModel();
        addressBookListModel.setItemType(String.valueOf(6));
        addressBookListModel.setItemId(archiveModel.getUserCorrelation().getUserId());
        addressBookListModel.setCompId(archiveModel.getUserCorrelation().getCompId());
        addressBookListModel.setpId(Integer.parseInt(archiveModel.getUserCorrelation().getOrganizationId()));
        addressBookListModel.setItemName("本人");//自己
        UsersListModel localSelf = new UsersListModel();
        localSelf.setUserId(addressBookListModel.getItemId());
        localSelf.setComId(archiveModel.getUserCorrelation().getCompId());
        addressBookListModel.setUsersListModel(localSelf);
        return addressBookListModel;
    }
    /***
     * 根据自己所在的机构 拿到指定级别的机构，同步返回，找不到时返回本人
     * @param level 所需要的同级级别
     * @return
     */
    public AddressBookListModel getSelfPermissionNewOrganizationsSync(int level) {
        ArchiveModel archiveModel =  mCompanyParameterUtils.getArchiveModel();
        // The organizationId string is parsed before the level check, so a non-numeric id throws
        // even for level 6.
        int orgId = Integer.parseInt(archiveModel.getUserCorrelation().getOrganizationId());
        //本人
        if(level == 6){
            // No query is made for this level.
            return getSelfModel();
        }
        FutureTask<List<AddressBookListModel>> futureTask = new FutureTask<List<AddressBookListModel>>(new Callable<List<AddressBookListModel>>() {
            @Override
            public List<AddressBookListModel> call() {
                List<AddressBookListModel> list = new ArrayList<>();
                mNewOrganizationDao.getNewOrganizationModelByOrgId(orgId)
                        .flatMap(newOrganizationModels -> {
                            if (newOrganizationModels != null && newOrganizationModels.size() > 0) {
                                NewOrganizationModel model = newOrganizationModels.get(0);
                                return mNewOrganizationDao.getNewOrganizationModelByPathAndLevel(model.getOrganizationPath(), level)
                                        ;
                            }
                            return Single.just(new ArrayList<NewOrganizationModel>());
                        }).subscribe(new DefaultDisposableSingleObserver<List<NewOrganizationModel>>() {
                            @Override
                            public void onSuccess(List<NewOrganizationModel> result) {
                                super.onSuccess(result);
                                // Only the first row found for that level is converted and kept.
                                if(result.size() >0){
                                    List<AddressBookListModel> dataList = converToAddressBookListModel(result);
                                    list.add(dataList.get(0));
                                }
                            }
                        });

                return list;
            }
        });
        sJobExecutor.execute(futureTask);
        try {
            List<AddressBookListModel> list =futureTask.get();
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when nothing was found at that level or the task failed, so callers always get a
        // row, falling back to the self row.
        return getSelfModel();
    }
    /***
     * 根据传入的orgetId 拿到同级机构
     * @param orgId
     * @return
     */
    public List<AddressBookListModel> getAllUpNewOrganizationsModelByLevelSync(int orgId, int level) {
        // Blocking, converted form of getAllUpNewOrganizationsModelByLevel; a failure and an
        // unknown orgId both give an empty list.
        FutureTask<List<AddressBookListModel>> futureTask = new FutureTask<List<AddressBookListModel>>(new Callable<List<AddressBookListModel>>() {
            @Override
            public List<AddressBookListModel> call() {
                List<AddressBookListModel> list = new ArrayList<>();
                mNewOrganizationDao.getNewOrganizationModelByOrgId(orgId)
                        .flatMap(newOrganizationModels -> {
                            if (newOrganizationModels != null && newOrganizationModels.size() > 0) {
                                NewOrganizationModel model = newOrganizationModels.get(0);
                                return mNewOrganizationDao.getNewOrganizationModelByPathAndLevel(model.getOrganizationPath(), level)
                                        ;
                            }
                            return Single.just(new ArrayList<NewOrganizationModel>());
                        })
                        .map(newOrganizationModels -> converToAddressBookListModel(newOrganizationModels))
                        .subscribe(new DefaultDisposableSingleObserver<List<AddressBookListModel>>() {
                            @Override
                            public void onSuccess(List<AddressBookListModel> result) {
                                super.onSuccess(result);
                                list.addAll(result);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });

                return list;
            }
        });
        sJobExecutor.execute(futureTask);
        List<AddressBookListModel> list;
        try {
            list = futureTask.get();
        } catch (Exception e) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 根据当前工号的机构 向上推到指定级别 并返回当前级别全部的员工
     * @param level
     * @return
     */
    public Single<List<AddressBookListModel>> getSelfAllUsersByLevel(int level,Integer compId,boolean loadManage) {
        // The starting organization is the current user's, parsed from the correlation model;
        // compId is passed to the DAO as given, with no substitution of 0 here.
        int orgId = Integer.parseInt(mCompanyParameterUtils.getUserCorrelationModel().getOrganizationId());
        return getAllUpNewOrganizationsModelByLevel(orgId,level)
                .flatMap(list -> {
                    Single<List<UsersListModel>> singleModel;
                    if (list != null && list.size() > 0) {
                        NewOrganizationModel model = list.get(0);
                        singleModel =  Single.zip(mOrganizationDao.getUserListByFullPath(model.getOrganizationPath(),compId),//获取一个自己机构下的所有员工
                                        getSelfScopeUsersOutSelfLine(),//获取自己管辖范围外的额外人，用于解决当前机构的员工与自己的其他跨机构的管辖范围的人
                                        (list1, list2) -> {
                                            // Both sources are queried whatever loadManage is; the
                                            // flag only decides whether the scope users are
                                            // appended to list1, and users present in both lists
                                            // appear twice.
                                            if(loadManage) {
                                                list1.addAll(list2);
                                            }
                                            return list1;
                                        }).compose(ReactivexCompat.singleThreadSchedule())
                                ;
                    } else {
                        // No organization at that level gives an empty list, which still passes
                        // through convertUserList below.
                        singleModel = Single.just(new ArrayList<>());
                    }
                    return singleModel;
                })
                .map(list -> convertUserList(list));
    }

    /***
     * 获得自己管辖范围以外的额外机构，用于解决 本人在一个机构，管辖在其他机构时的人员获取
     * @return
     */
    public Single<List<NewOrganizationModel>> getSelfScopeNewOrganizationsModelsOutSelfLine(){
        // Parses the manage-scope JSON into range entries; Gson returns null for a null or empty
        // string, and that case ends the method with an empty list.
        UserCorrelationModel userCorrelationModel = mCompanyParameterUtils.getUserCorrelationModel();
        String rangeTypeModelsString = userCorrelationModel.getManageScopeIds();//管理范围

        final Integer compId = userCorrelationModel.getCompId();

        StringBuilder ids = new StringBuilder();
        List<RangeTypeModel> rangeTypeModels =   mGson.fromJson(rangeTypeModelsString,new TypeToken<List<RangeTypeModel>>(){}.getType());

        if(rangeTypeModels == null){//管理范围为空
            return Single.just(new ArrayList<>());
        }

        return Observable.fromIterable(rangeTypeModels)//管理的范围
                .flatMap(rangeTypeModel -> {//获得范围下的全部机构
                    // Each range becomes a probe row whose item type is the range type; range type
                    // 0 forces item id 0, so getNewOrganizationModelsByAddressModelExcludeBiz
                    // takes its default branch and lists children of parent 0.
                    AddressBookListModel childModel = new AddressBookListModel();
                    childModel.setItemType(String.valueOf(rangeTypeModel.getRangeType()));
                    if(rangeTypeModel.getRangeType() == 0){
                        childModel.setItemId(0);
                    }else {
                        childModel.setItemId(rangeTypeModel.getRangeId());
                    }
                    return  getNewOrganizationModelsByAddressModelExcludeBiz(childModel, compId)
                            .compose(ReactivexCompat.singleThreadSchedule()).toObservable();
                })
                .doOnNext(addressBookListModels -> {
                    // ids is shared by all ranges of this call: it gets one leading colon, then
                    // each id followed by a colon, so ids 5 and 9 give ":5:9:". Because doOnNext
                    // runs before toList completes, the full string exists when the next flatMap
                    // reads it; with no ranges it stays empty.
                    for (AddressBookListModel model:addressBookListModels) {
                        if(TextUtils.isEmpty(ids)){
                            ids.append(":");
                        }
                        ids.append(model.getItemId()).append(":");
                    }
                }).toList()
                .flatMap(list->mNewOrganizationDao.getNewOrganizationModelByIdsOutSelf(ids.toString(),"", compId).compose(ReactivexCompat.singleThreadSchedule())).compose(ReactivexCompat.singleThreadSchedule())
                .map(list->{
                    // Keeps an organization only if its path does not contain the path of one
                    // already kept; a later row whose path contains a kept path is removed through
                    // the iterator. Only earlier rows are compared, so order matters. Kept rows
                    // are flagged setManageScope(true), and the pruned input list is returned,
                    // holding the same surviving objects as result.
                    List<NewOrganizationModel> result = new ArrayList<>();
                    ListIterator<NewOrganizationModel> it = list.listIterator();
                    outer:while (it.hasNext()) {
                        NewOrganizationModel organizationModel  = it.next();
                        for (NewOrganizationModel model:result) {
                            if(organizationModel.getOrganizationPath().contains(model.getOrganizationPath())){//在同一个基础上
                                it.remove();//通过迭代器删除，避免遍历时修改列表出错
                                continue outer;
                            }
                        }
                        organizationModel.setManageScope(true);
                        result.add(organizationModel);
                    }
                    return list;
                });
    }
    /***
     * 获得自己管辖范围以外的额外机构，用于解决 本人在一个机构，管辖在其他机构时的人员获取
     * @return
     */
    public Single<List<NewOrganizationModel>> getSelfScopeNewOrganizationsModelsOutSelfLineNotDistinct(){
        // Same scope expansion and id string as getSelfScopeNewOrganizationsModelsOutSelfLine, but
        // with no path pruning and no manage-scope flag.
        UserCorrelationModel userCorrelationModel = mCompanyParameterUtils.getUserCorrelationModel();
        String rangeTypeModelsString = userCorrelationModel.getManageScopeIds();//管理范围

        final Integer compId = userCorrelationModel.getCompId();

        StringBuilder ids = new StringBuilder();
        List<RangeTypeModel> rangeTypeModels =   mGson.fromJson(rangeTypeModelsString,new TypeToken<List<RangeTypeModel>>(){}.getType());

        if(rangeTypeModels == null){//管理范围为空
            return Single.just(new ArrayList<>());
        }

        return Observable.fromIterable(rangeTypeModels)//管理的范围
                .flatMap(rangeTypeModel -> {//获得范围下的全部机构
                    AddressBookListModel childModel = new AddressBookListModel();
                    childModel.setItemType(String.valueOf(rangeTypeModel.getRangeType()));
                    if(rangeTypeModel.getRangeType() == 0){
                        childModel.setItemId(0);
                    }else {
                        childModel.setItemId(rangeTypeModel.getRangeId());
                    }
                    return  getNewOrganizationModelsByAddressModelExcludeBiz(childModel, compId)
                            .compose(ReactivexCompat.singleThreadSchedule()).toObservable();
                })
                .doOnNext(addressBookListModels -> {
                    for (AddressBookListModel model:addressBookListModels) {
                        if(TextUtils.isEmpty(ids)){
                            ids.append(":");
                        }
                        ids.append(model.getItemId());
                        ids.append(":");
                    }
                }).toList()
                .flatMap(list->mNewOrganizationDao.getNewOrganizationModelByIdsOutSelf(ids.toString(),"", compId).compose(ReactivexCompat.singleThreadSchedule())).compose(ReactivexCompat.singleThreadSchedule())
                .map(list->{
                    //去掉最顶级
                    if(list.size() > 0 && list.get(0).getOrganizationId() == 0){
                        // Only the first row is checked, so a row with organizationId 0 elsewhere
                        // in the list stays.
                        list.remove(0);
                    }
                    return list;
                });
    }
    /***
     * 根据自己管辖范围以外的额外机构，用于解决 本人在一个机构，管辖在其他机构时的人员获取
     * @return
     */
    public Single<List<UsersListModel>> getSelfScopeUsersOutSelfLine(){
        // Builds on the pruned scope organizations, and none gives an empty user list; concatMap
        // runs the per-organization queries one after another, so users come out grouped in the
        // organizations' order, and a user found under two paths appears twice.
        return  getSelfScopeNewOrganizationsModelsOutSelfLine().flatMap(list->{
            Single<List<UsersListModel>> listSingle;
            if(list != null && list.size() > 0){
                // Each organization's path is queried, together with that organization's compId,
                // and the users found are merged into one list.
                listSingle = Observable.fromIterable(list)
                        .concatMap(model -> mOrganizationDao.getUserListByFullPath(model.getOrganizationPath(),model.getCompId()).compose(ReactivexCompat.singleThreadSchedule()).toObservable())
                        .flatMap(Observable::fromIterable)
                        .toList();
            }else {
                listSingle = Single.just(new ArrayList<>());
            }
            return listSingle;
        });
    }
    /***
     * 根据userid 查询出该userid所在的机构定义
     * @param userId
     * @return
     */
    public  Single<OrganizationDefinitionModel> getOrganizationDefinitionModelByUserId(int userId){
        // An empty definition lookup yields a new blank OrganizationDefinitionModel instead of
        // null.
        return   getNewOrganizationModelByUserId(userId)
                .flatMap(organizationModel -> {
                    if(organizationModel != null){
                        return mNewOrganizationDao.getOrganizationDefinitionModelById(organizationModel.getOrganizationDefinitionId()).compose(ReactivexCompat.singleThreadSchedule());
                    }
                    return Single.just(new ArrayList<OrganizationDefinitionModel>());
                }).map(list -> {
                    return list != null && list.size() > 0 ? list.get(0) : new OrganizationDefinitionModel();
                });
    }

    /***
     * 根据orgId 查询出该orgId所在的机构定义
     * @param orgId
     * @return
     */
    public  Single<OrganizationDefinitionModel> getOrganizationDefinitionModelByOrgId(int orgId){
        return   mNewOrganizationDao.getNewOrganizationModelByOrgId(orgId).compose(ReactivexCompat.singleThreadSchedule())
                .flatMap(organizationModels -> {
                    NewOrganizationModel organizationModel = organizationModels != null && organizationModels.size() > 0 ? organizationModels.get(0) : null;
                    // A missing organization, or one whose definition id is 0, gets a synthetic
                    // level-0 definition named "公司" from the permission helper instead of a
                    // database row.
                    if(organizationModel != null && organizationModel.getOrganizationDefinitionId() != 0){
                        return mNewOrganizationDao.getOrganizationDefinitionModelById(organizationModel.getOrganizationDefinitionId()).compose(ReactivexCompat.singleThreadSchedule());
                    }
                    OrganizationDefinitionModel organizationDefinitionModel  = mNormalOrgUtils.get().getPermissionUtils().createOrganizationDefinitionModel(0,"公司");
                    return Single.just(new ArrayList<>(Collections.singletonList(organizationDefinitionModel)));
                }).map(list -> {
                    // A definition id that finds no row falls back to a blank model.
                    return list != null && list.size() > 0 ? list.get(0) : new OrganizationDefinitionModel();
                });
    }
    /***
     * 获取全部机构定义模型
     * @return
     */
    public  Single<List<OrganizationDefinitionModel>> getAllOrganizationDefinitions(){
        // Scoped to the current user's compId, read when the Single is built.
        return mNewOrganizationDao.getAllOrganizationDefinitions(mCompanyParameterUtils.getUserCorrelationModel().getCompId()).compose(ReactivexCompat.singleThreadSchedule());
    }
    public  Single<List<OrganizationDefinitionModel>> getNewAllOrganizationDefinitions(){
        // Each stored definition is rebuilt from its level and name through the permission helper,
        // and a level-6 entry named "员工" is always appended, so n stored definitions give n+1
        // entries.
        return getAllOrganizationDefinitions().map(organizationDefinitionModels -> {
            List<OrganizationDefinitionModel> list = new ArrayList<>();
            for (OrganizationDefinitionModel model:organizationDefinitionModels) {
                list.add(mNormalOrgUtils.get().getPermissionUtils().createOrganizationDefinitionModel(model.getDefinitionLevel(),model.getDefinitionName()));
            }
            list.add(mNormalOrgUtils.get().getPermissionUtils().createOrganizationDefinitionModel(6,"员工"));
            return list;
        });
    }
    /***
     * 获取指定机构定义，同步返回
     * @param defId 机构定义id
     * @return
     */
    public  OrganizationDefinitionModel getOrganizationDefinitionsByIdSync(int defId){
        // Blocking lookup; an empty or null result is replaced with the level-0 "公司" definition,
        // so null comes back only when the task fails.
        FutureTask<List<OrganizationDefinitionModel>> futureTask = new FutureTask<List<OrganizationDefinitionModel>>(new Callable<List<OrganizationDefinitionModel>>() {
            @Override
            public List<OrganizationDefinitionModel> call() {
                List<OrganizationDefinitionModel> list = new ArrayList<>();
                mNewOrganizationDao.getOrganizationDefinitionModelById(defId)
                        .subscribe(new DefaultDisposableSingleObserver<List<OrganizationDefinitionModel>>() {
                            @Override
                            public void onSuccess(List<OrganizationDefinitionModel> result) {
                                super.onSuccess(result);
                                if(result != null && !result.isEmpty()){
                                    list.addAll(result);
                                }else {//为空时，返回公司
                                    list.add(mNormalOrgUtils.get().getPermissionUtils().createOrganizationDefinitionModel(0,"公司"));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });

                return list;
            }
        });
        sJobExecutor.execute(futureTask);
        List<OrganizationDefinitionModel> list;
        try {
            list =futureTask.get();
            return list != null && !list.isEmpty() ? list.get(0) : null;
        } catch (Exception e) {
            e.printStackTrace();
           return null;
        }
    }
    /****
     * 将机构列表转换为通讯录模型列表
     * @param orgnizationModels
     * @return
     */
    public List<AddressBookListModel> converToAddressBookListModel(List<NewOrganizationModel> orgnizationModels){
        List<AddressBookListModel> addressBookListModels;
        if(orgnizationModels == null){
            addressBookListModels =  new ArrayList<>();
        }else {
            addressBookListModels =  new ArrayList<>();
            for (NewOrganizationModel model:orgnizationModels) {
                // Copies by serializing to JSON and parsing as AddressBookListModel, so only
                // fields whose serialized names match carry over and the rest keep their defaults;
                // each row is a new object, separate from the organization model.
                AddressBookListModel addressBookListModel = mGson.fromJson(mGson.toJson(model), AddressBookListModel.class);
                addressBookListModels.add(addressBookListModel);
            }
        }
        return addressBookListModels;
    }
    /****
     * 将公司列表转换为机构模型列表
     * @param orgnizationModels
     * @return
     */
    public List<NewOrganizationModel> converCompToNewOrgModel(Collection<CompanyInfoModel> orgnizationModels){
        List<NewOrganizationModel> newOrganizationModels;
        if(orgnizationModels == null){
            newOrganizationModels =  new ArrayList<>();
        }else {
            newOrganizationModels =  new ArrayList<>();
            for (CompanyInfoModel model:orgnizationModels){
                // Each company becomes a pseudo-organization with organizationId 0, definition
                // level 0 and definition id 0, its user count taken from getItemNumber().
                NewOrganizationModel newOrganizationModel = new NewOrganizationModel();
                newOrganizationModel.setCompId(model.getCompId());
                newOrganizationModel.setOrganizationUserNum(model.getItemNumber());
                newOrganizationModel.setOrganizationId(0);
                newOrganizationModel.setOrganizationName(model.getCompanyName());
                newOrganizationModel.setDefinitionLevel(0);
                newOrganizationModel.setOrganizationDefinitionId(0);
                newOrganizationModels.add(newOrganizationModel);
            }
        }
        return newOrganizationModels;
    }
    public List<AddressBookListModel> converCompToNewAddModel(Collection<CompanyInfoModel> orgnizationModels){
        List<AddressBookListModel> newOrganizationModels;
        if(orgnizationModels == null){
            newOrganizationModels =  new ArrayList<>();
        }else {
            newOrganizationModels =  new ArrayList<>();
            for (CompanyInfoModel model:orgnizationModels){
                // Same mapping as converCompToNewOrgModel, but straight to address-book rows with
                // item id 0 and item type 0, the type the address-model switches handle as a
                // company.
                AddressBookListModel newOrganizationModel = new AddressBookListModel();
                newOrganizationModel.setCompId(model.getCompId());
                newOrganizationModel.setItemNumber(model.getItemNumber());
                newOrganizationModel.setItemId(0);
                newOrganizationModel.setItemName(model.getCompanyName());
                newOrganizationModel.setItemType(String.valueOf(0));
                newOrganizationModels.add(newOrganizationModel);
            }
        }
        return newOrganizationModels;
    }

    /**
     * Returns the live cache map, so callers see later changes and any change they make alters the
     * cache.
     */
    public  Map<Integer,CompanyInfoModel> getCompanyInfoMap(){
        return mCompanyInfoMap;
    }
    /***
     * 根据级别 找到顶级机构
     * @param level 级别
     * @return
     */
    public Single<List<NewOrganizationModel>>getTopNewOrganizationModels(int level){
        // Only the level reaches the DAO; no compId filter is applied here.
        return mNewOrganizationDao.getTopNewOrganizationModels(level)
                .compose(ReactivexCompat.singleThreadSchedule())
                ;
    }
    /***
     * 根据ID 找到他的所有直属级别
     * @param warId 大区id
     * @return
     */
    public Single<List<NewOrganizationModel>>getDirectNewOrganizationModelsByWarId(int warId,Integer compId){
        // Thin scheduled wrapper over the DAO's direct query for this war id; compId is passed
        // unchanged, with no 0 substitution, and the area and reg variants below follow the same
        // pattern.
        return mNewOrganizationDao.getDirectNewOrganizationModelsByWarId( warId,compId)
                .compose(ReactivexCompat.singleThreadSchedule())
                ;
    }
    public Single<List<NewOrganizationModel>>getDirectNewOrganizationModelsByAreaId(int areaId,Integer compId){
        return mNewOrganizationDao.getDirectNewOrganizationModelsByAreaId( areaId,compId)
                .compose(ReactivexCompat.singleThreadSchedule())
                ;
    }
    public Single<List<NewOrganizationModel>>getDirectNewOrganizationModelsByRegId(int regId,Integer compId) {
        return mNewOrganizationDao.getDirectNewOrganizationModelsByRegId( regId,compId)
                .compose(ReactivexCompat.singleThreadSchedule())
                ;
    }
    /***
     * 根据addressBookListModel.getItemType() 直系下级 用于组织结构图
     * @param addressBookListModel
     * @return
     */
    public Single<List<AddressBookListModel>> getNewOrganizationModelsByAddressModel(AddressBookListModel addressBookListModel,Integer compId){
        Single<List<AddressBookListModel>> listSingle;
        // parseInt throws NumberFormatException for a non-numeric item type, unlike
        // getUserListSingleByAddress, which also accepts named types. Types 0 and -1 ignore itemId
        // and compId and list level-0 organizations; 1 to 3 use the direct queries; any other
        // value lists children of itemId.
        switch (Integer.parseInt(addressBookListModel.getItemType())){
            case 0:
            case -1:
                //0 或者-1 传递过来的永远是公司
                 listSingle = getTopNewOrganizationModels(0).map(newOrganizationModels -> converToAddressBookListModel(newOrganizationModels));
                break;
            case 1://大区
                listSingle = getDirectNewOrganizationModelsByWarId(addressBookListModel.getItemId(),compId) .map(newOrganizationModels -> converToAddressBookListModel(newOrganizationModels));
                break;
            case 2://区域
                listSingle = getDirectNewOrganizationModelsByAreaId(addressBookListModel.getItemId(),compId).map(newOrganizationModels -> converToAddressBookListModel(newOrganizationModels));
                break;
            case 3:
                listSingle = getDirectNewOrganizationModelsByRegId(addressBookListModel.getItemId(),compId).map(newOrganizationModels -> converToAddressBookListModel(newOrganizationModels));
                break;
            default:
                listSingle = getNewOrganizationModelsByPid(addressBookListModel.getItemId(),compId) .map(newOrganizationModels -> converToAddressBookListModel(newOrganizationModels));
                break;
        }
        return listSingle;
    }
    public Single<List<AddressBookListModel>> getNewOrganizationModelsByAddressModelExcludeBiz(AddressBookListModel addressBookListModel,Integer compId){
        Single<List<AddressBookListModel>> listSingle;
        // Used by the manage-scope expansion: types 1 to 3 call the non-direct DAO queries, and
        // every other type, 0 included, lists children of itemId through
        // getNewOrganizationModelsByPid with its compId substitution. Only that default branch
        // gets a scheduler here; the callers in this class compose one afterwards.
        switch (Integer.parseInt(addressBookListModel.getItemType())){
            case 1://大区
                listSingle = mNewOrganizationDao.getNewOrganizationModelsByWarId( addressBookListModel.getItemId(),compId) .map(newOrganizationModels -> converToAddressBookListModel(newOrganizationModels));
                break;
            case 2://区域
                listSingle =  mNewOrganizationDao.getNewOrganizationModelsByAreaId( addressBookListModel.getItemId(),compId) .map(newOrganizationModels -> converToAddressBookListModel(newOrganizationModels));
                break;
            case 3:
                listSingle =  mNewOrganizationDao.getNewOrganizationModelsByRegId( addressBookListModel.getItemId(),compId) .map(newOrganizationModels -> converToAddressBookListModel(newOrganizationModels));
                break;
            default:
                listSingle =  getNewOrganizationModelsByPid(addressBookListModel.getItemId(),compId) .map(newOrganizationModels -> converToAddressBookListModel(newOrganizationModels));
                break;
        }
        return listSingle;
    }
    /***
     * 根据rangetype 查询机构 或这员工
     * @param rangeType 范围类型
     * @param rangeId 范围id
     * @return
     */
    public AddressBookListModel getNewOrganizationModelsByRangeTypeId(int rangeType,int rangeId){
        // Type 6 returns the self row; any other type treats rangeId as an organization id and can
        // return null when it is not found.
        return rangeType == 6 ? getSelfModel() : getNewOrganizationModelByOrgIdSync(rangeId);
    }
    /***
     * 根据用户属性的工号列表 用于组织结构图 直系组织下员工
     * @param addressBookListModel
     * @return
     */
    public Single<List<AddressBookListModel>> getDirectUserListByAddress(AddressBookListModel addressBookListModel,Integer compId){
        Single<List<AddressBookListModel>> listSingle;
        // Types 0 and -1 give no users; 1 to 3 list users directly under the war, area or reg id;
        // any other type lists users attached directly to the organization itemId.
        switch (Integer.parseInt(addressBookListModel.getItemType())){
            case 0:
            case -1:
                //0 或者-1 传递过来的永远是公司 所以，这边给员工空的回去过滤掉
                listSingle = Single.just(new ArrayList<>());
                break;
            case 1://大区
                listSingle = mOrganizationDao.getDirectUserListByWarId( addressBookListModel.getItemId() ,compId).map(usersListModels -> convertUserList(usersListModels)).compose(ReactivexCompat.singleThreadSchedule());
                break;
            case 2://区域
                listSingle = mOrganizationDao.getDirectUserListByAreaId( addressBookListModel.getItemId() ,compId).map(usersListModels -> convertUserList(usersListModels)).compose(ReactivexCompat.singleThreadSchedule());
                break;
            case 3:
                listSingle = mOrganizationDao.getDirectUserListByRegId( addressBookListModel.getItemId(),compId  ).map(usersListModels -> convertUserList(usersListModels)).compose(ReactivexCompat.singleThreadSchedule());
                break;
            default:
                listSingle = getUserListByOrId(addressBookListModel.getItemId());
                break;
        }
        return listSingle;
    }
    public Single<List<AddressBookListModel>> getAllNewOrganizationModelsByAddressModel(AddressBookListModel addressBookListModel,Integer compId){
        Single<List<AddressBookListModel>> listSingle;
        // Types 0 and -1 list every organization of compId; the other types mirror the ExcludeBiz
        // switch, here with a scheduler on each branch.
        switch (Integer.parseInt(addressBookListModel.getItemType())){
            case 0:
            case -1:
                //0 或者-1 传递过来的永远是公司
                listSingle = mNewOrganizationDao.getNewOrganizationModelsByCompId( compId).map(newOrganizationModels -> converToAddressBookListModel(newOrganizationModels)).compose(ReactivexCompat.singleThreadSchedule());
                break;
            case 1://大区
                listSingle = mNewOrganizationDao.getNewOrganizationModelsByWarId( addressBookListModel.getItemId(),compId) .map(newOrganizationModels -> converToAddressBookListModel(newOrganizationModels)).compose(ReactivexCompat.singleThreadSchedule());
                break;
            case 2://区域
                listSingle =  mNewOrganizationDao.getNewOrganizationModelsByAreaId( addressBookListModel.getItemId(),compId) .map(newOrganizationModels -> converToAddressBookListModel(newOrganizationModels)).compose(ReactivexCompat.singleThreadSchedule());
                break;
            case 3:
                listSingle =  mNewOrganizationDao.getNewOrganizationModelsByRegId( addressBookListModel.getItemId(),compId) .map(newOrganizationModels -> converToAddressBookListModel(newOrganizationModels)).compose(ReactivexCompat.singleThreadSchedule());
                break;
            default:
                listSingle =  getNewOrganizationModelsByPid(addressBookListModel.getItemId(),compId) .map(newOrganizationModels -> converToAddressBookListModel(newOrganizationModels));
                break;
        }
        return listSingle;
    }
    /****
     * 根据用户属性的工号列表 用于组织结构图 所有员工
     * @param addressBookListModel
     * @return
     */
    public Single<List<UsersListModel>> getUserListByAddress(AddressBookListModel addressBookListModel, Integer compId){
        // Adds the thread scheduling that getUserListSingleByAddress leaves out.
        return  getUserListSingleByAddress(addressBookListModel,compId).compose(ReactivexCompat.singleThreadSchedule());
    }
    public Single<List<UsersListModel>> getUserListSingleByAddress(AddressBookListModel addressBookListModel,Integer compId){

        Single<List<UsersListModel>> listSingle;
        // Item type defaults to 6: a numeric string is parsed, a known name maps to 0 to 5, and
        // any other name stays 6, so an unrecognized type returns the current user. For example
        // "areaId" gives 2, while "deptId" gives 4, which reaches the default branch.
        int type = 6;
        if(NumberUtils.isCreatable(addressBookListModel.getItemType())){
            type = Integer.parseInt(addressBookListModel.getItemType());
        }else {
            switch (addressBookListModel.getItemType()){
                case "compId":
                    type = 0;
                    break;
                case "warId":
                    type = 1;
                    break;
                case "areaId":
                    type =2;
                    break;
                case "regId":
                    type =3;
                    break;
                case "deptId":
                    type =4;
                    break;
                case "grId":
                    type =5;
                    break;
            }
        }
        switch (type){
            case 0:
            case -1:
                //0 或者-1 传递过来的永远是公司
                if(addressBookListModel.getItemId() > 0) {
                    // A positive itemId is treated as an organization id and resolved with the
                    // blocking getNewOrganizationModelSync while the Single is being built, so
                    // this method can block its caller; an itemId of 0 or below lists all users of
                    // compId.
                    NewOrganizationModel model = getNewOrganizationModelSync(addressBookListModel.getItemId());
                    if(model != null) {
                        listSingle = mOrganizationDao.getUserListByFullPath(model.getOrganizationPath(),compId);
                    } else {
                        listSingle = Single.just(new ArrayList<>());
                    }
                }else {
                    listSingle = mOrganizationDao.getDirectAllUserList(compId);
                }
                break;
            case 1://大区
                listSingle = mOrganizationDao.getUserListByWarId( addressBookListModel.getItemId(),compId);
                break;
            case 2://区域
                listSingle = mOrganizationDao.getUserListByAreaId( addressBookListModel.getItemId(),compId);
                break;
            case 3:
                listSingle = mOrganizationDao.getUserListByRegId( addressBookListModel.getItemId(),compId );
                break;
            case 6://本人
                UsersListModel userListModel = mNormalOrgUtils.get().getUserMap().get(mCompanyParameterUtils.getUserCorrelationModel().getUserId());
                // The current user comes from the in-memory map; if the user is absent, the
                // singleton list holds one null element.
                listSingle = Single.just(Collections.singletonList(userListModel));
                break;

            default:
                // Types 4, 5 and any other unlisted value resolve itemId as an organization and
                // list users under its path, or none when it is unknown.
                NewOrganizationModel model = getNewOrganizationModelSync(addressBookListModel.getItemId());
                if(model != null) {
                    listSingle = mOrganizationDao.getUserListByFullPath(model.getOrganizationPath(),compId);
                } else {
                    listSingle = Single.just(new ArrayList<>());
                }
                break;
        }
        return listSingle;
    }
    /***
     * 获取全部机构的员工信息
     * @param addressBookListModel
     * @return
     */
    public List<UsersListModel> getUserListByAddressSync(AddressBookListModel addressBookListModel,Integer compId){
        final Single<List<UsersListModel>> listSingle;
        try {
            // Building the Single can throw, for example on a null item type reaching the name
            // switch, so it is done in a try that returns an empty list.
            listSingle = getUserListSingleByAddress(addressBookListModel,compId);
        } catch (Exception e) {
            return new ArrayList<>();
        }
        FutureTask<List<UsersListModel>> futureTask = new FutureTask<List<UsersListModel>>(new Callable<List<UsersListModel>>() {
            @Override
            public List<UsersListModel> call() throws Exception {
                List<UsersListModel> list = new ArrayList<>();
                    // The Single is built on the calling thread, so any getNewOrganizationModelSync
                    // lookup it needs does not wait inside this pool.
                    listSingle.subscribe(new DefaultDisposableSingleObserver<List<UsersListModel>>() {
                        @Override
                        public void onSuccess(List<UsersListModel> result) {
                            super.onSuccess(result);
                            list.addAll(result);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

                return list;
            }
        });
        sJobExecutor.execute(futureTask);
        List<UsersListModel> list;
        try {
            // A failed task or an interruption gives an empty list.
            list = futureTask.get();
        } catch (Exception e) {
            list = new ArrayList<>();
        }
        return list;
    }
    public  Single<List<NewOrganizationModel>> getAllWars(){
        // Scheduled wrapper over the DAO's war list, with no compId filter passed.
        return mNewOrganizationDao.getAllWars().compose(ReactivexCompat.singleThreadSchedule());
    }

    /***
     *  获取自己能管理的最顶级的机构
     * @return
     */
    public OrganizationDefinitionModel getSelfTopDefineModel(){
        UserCorrelationModel userCorrelationModel = mCompanyParameterUtils.getUserCorrelationModel();
        int top = 0;
        // The deepest set id wins: a positive regId gives level 3 even when areaId and warId are
        // also set, and with none positive the method returns null without querying.
        if(userCorrelationModel.getRegId() > 0){//区域主管
            top = 3;
        }else if(userCorrelationModel.getAreaId() > 0){//区域总
            top = 2;
        }else if(userCorrelationModel.getWarId() > 0){//大区总
            top = 1;
        }

        OrganizationDefinitionModel model = null;
        if(top <= 0){//管理范围为空 员工
            return model;
        }else {
            final int finalTop = top;
        FutureTask<OrganizationDefinitionModel> futureTask = new FutureTask<OrganizationDefinitionModel>(new Callable<OrganizationDefinitionModel>() {
            @Override
            public OrganizationDefinitionModel call() throws Exception {
                // Returns the first definition of the current company whose level equals the
                // computed top level, or null when none matches; the DAO list is read
                // synchronously on the pool thread.
                List<OrganizationDefinitionModel> list = mNewOrganizationDao.getAllOrganizationDefinitionsReturnList(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
                if(list != null){
                    for (OrganizationDefinitionModel model:list) {
                        if(model.getDefinitionLevel() == finalTop){
                            return model;
                        }
                    }

                }

                return null;
            }
        });
        sJobExecutor.execute(futureTask);
        try {
            // Any failure from the task becomes null, the same value as no match.
            model = futureTask.get();
        } catch (Exception e) {
            e.printStackTrace();
            model = null;
        }
        return model;
        }
    }
}
