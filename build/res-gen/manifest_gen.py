#!/usr/bin/env python3
"""Write src/main/AndroidManifest.xml.

Activities: every concrete class in the tree that extends an Activity class (transitively), plus the
activities the code starts but no file holds yet (shared/notes/missing-classes.tsv, written by other
helpers now). Services, the NIM receiver and the FileProvider as the code uses them. Deterministic.
"""
import json
import os
import re

HERE = os.path.dirname(os.path.abspath(__file__))
MAIN = os.path.abspath(os.path.join(HERE, '..', '..', 'src', 'main'))
JAVA = os.path.join(MAIN, 'java')
OUT = os.environ.get('MANIFEST_OUT') or os.path.join(MAIN, 'AndroidManifest.xml')
PKG = 'com.solvidor.datang'

ACTIVITY_ROOTS = {
    'android.app.Activity', 'android.support.v7.app.AppCompatActivity', 'android.support.v4.app.FragmentActivity',
    'org.apache.cordova.CordovaActivity', 'com.umeng.socialize.media.WBShareCallBackActivity',
    'com.solvidor.datang.ui.module.im.activity.FrameMessageActivity',
    'com.solvidor.datang.ui.module.live.activity.LivePlayerBaseActivity',
}
SERVICE_ROOTS = {'android.app.Service', 'dagger.android.DaggerService', 'android.app.IntentService',
                 'dagger.android.DaggerIntentService'}
# abstract bases that other helpers write (never declared)
BASES = {'com.solvidor.datang.ui.module.im.activity.FrameMessageActivity',
         'com.solvidor.datang.ui.module.live.activity.LivePlayerBaseActivity'}

# Activities referenced by the code but missing from the tree when this was written
# (missing-classes.tsv, *Activity). Declared so that they resolve once written.
MISSING_ACTIVITIES = """
ui.module.attendance.activity.OnePiexlActivity
ui.module.attendance.activity.TrackMapActivity
ui.module.buildingrule.activity.BuildListActivity
ui.module.buildingrule.activity.BuildingRuleListActivity
ui.module.buildingrule.activity.CreateBuildingUnitActivity
ui.module.common.activity.BigImgViewActivity
ui.module.common.activity.FileDisplayActivity
ui.module.common.activity.SplashActivity
ui.module.customer.activity.CustomerDetailActivity
ui.module.customer.activity.CustomerListActivity
ui.module.customer.activity.TakeConfirmBookActivity
ui.module.entrust.activity.EntrustDetailActivity
ui.module.fafun.activity.FaFaBuildingSearchActivity
ui.module.fafun.activity.FafaLogActivity
ui.module.fafun.activity.HouseFafunEditActivity
ui.module.house.activity.CommunityBidActivity
ui.module.house.activity.ComplainHandlingActivity
ui.module.house.activity.CooperationDetailsActivity
ui.module.house.activity.HouseCooperationDetailActivity
ui.module.house.activity.HouseDetailActivity
ui.module.house.activity.HouseVideoActivity
ui.module.house.activity.HouseVisitingEnrollActivity
ui.module.house.activity.KanFangVrWebActivity
ui.module.house.activity.NewHouseVideoActivity
ui.module.house.activity.PanoramaActivity
ui.module.house.activity.PropertyHouseKeyActivity
ui.module.house.activity.PropertyHouseKeyListActivity
ui.module.house.activity.TakeLookVideoActivity
ui.module.house.activity.TrackHouseKeyActivity
ui.module.iknown.activity.IKnownAnswerDetailActivity
ui.module.iknown.activity.IKnownModifyNameActivity
ui.module.im.activity.AiCustomerQuestionListActivity
ui.module.im.activity.IMAVChatActivity
ui.module.im.activity.IMVRKFAVChatActivity
ui.module.im.activity.ImHelperSettingActivity
ui.module.im.activity.P2PMessageActivity
ui.module.im.activity.StuffDetailInfoEditActivity
ui.module.live.activity.LiveCourseListActivity
ui.module.live.activity.OurLiveCourseListActivity
ui.module.live.activity.TActivity
ui.module.member.activity.AboutUsActivity
ui.module.member.activity.AuthenticationProfileUploadActivity
ui.module.member.activity.AuthenticationResultActivity
ui.module.member.activity.RefundActivity
ui.module.member.activity.ShareVoucherActivity
ui.module.newhouse.activity.ComfirmVisitCodeActivity
ui.module.newhouse.activity.CommissionAccountActivity
ui.module.newhouse.activity.CreateNewBuildTrackActivity
ui.module.smallstore.activity.SmallStoreDetailActivity
ui.module.smallstore.activity.SmallStoreListActivity
ui.module.taskreview.activity.SearchActivity
ui.module.taskreview.activity.TaskAddDiscussActivity
ui.module.work_circle.activity.MessageListActivity
ui.module.workbench.activity.AddUpdateActualGatheringActivity
ui.module.workbench.activity.CompactAddActivity
ui.module.workbench.activity.CompactDetailInfoActivity
ui.module.workbench.activity.CompactGatheringNumberActivity
ui.module.workbench.activity.CompactListActivity
ui.module.workbench.activity.CompactSettingListActivity
ui.module.workbench.activity.CompatWriteTrackActivity
ui.module.workbench.activity.NewPerformanceAddOrEditActivity
ui.module.workbench.activity.OpenOnlinePaymentWaitActivity
ui.module.workbench.activity.OperationLogActivity
ui.module.workbench.activity.RoleSettingActivity
ui.module.workbench.activity.WarrantListActivity
utils.theta.GLPhotoActivity
utils.theta.ImageListActivity
""".split()
MISSING_SERVICES = ['service.CustomerUseTimeService']  # MainActivity binds it

LAUNCHER = PKG + '.ui.module.member.activity.WelcomeMyActivity'

# Intent actions com.solvidor.datang.<action> the code starts. The home grid sends
# action4Android = "hftsoftapp.action.navigation.<x>" (DynamicNavigationUtil); these are the ones
# the code itself names, with the activity it means.
ACTIONS = {
    PKG + '.ui.module.sign.activity.SignInActivity': ['hftsoftapp.action.navigation.signin'],  # HomeFragment
    PKG + '.ui.module.common.activity.VideoRecorderWithAlbumActivity': [
        'hftsoftapp.action.navigation.videotake', 'hftsoftapp.action.navigation.housevideorecord'],
    PKG + '.ui.module.house.activity.HouseListActivity': ['hftsoftapp.action.navigation.housetbsource'],  # INTENT_PARAMS_IS_TBC
}

# Per-activity attributes the code relies on.
ATTRS = {
    PKG + '.ui.module.home.activity.MainActivity': {'android:launchMode': 'singleTask',
                                                     'android:windowSoftInputMode': 'adjustPan'},
    LAUNCHER: {'android:theme': '@style/AppTheme.Launcher'},
    PKG + '.ui.module.common.activity.SplashActivity': {'android:theme': '@style/AppTheme.Launcher'},
    # see-through / dialog-looking screens (their layouts draw the dialog)
    PKG + '.ui.module.common.activity.WebFullTransparentActivity': {'android:theme': '@style/AppTheme.Translucent'},
    PKG + '.ui.module.home.activity.DialogActivity': {'android:theme': '@style/AppTheme.Translucent'},
    PKG + '.ui.module.home.activity.StudyCompleteDialogActivity': {'android:theme': '@style/AppTheme.Translucent'},
    PKG + '.ui.module.im.activity.SelectOrgDialogActivity': {'android:theme': '@style/AppTheme.Translucent'},
    PKG + '.ui.module.taskreview.widget.TaskDialogActivity': {'android:theme': '@style/AppTheme.Translucent'},
    # one-pixel keep-alive screen started by OnePixelReceiver
    PKG + '.ui.module.attendance.activity.OnePiexlActivity': {'android:theme': '@style/AppTheme.Translucent',
                                                               'android:excludeFromRecents': 'true'},
    # Alipay share callback entry: called by the Alipay app
    PKG + '.apshare.ShareEntryActivity': {'android:exported': 'true', 'android:launchMode': 'singleTop',
                                          'android:theme': '@style/AppTheme.Translucent'},
}

PERMISSIONS = [
    # requested by the code (Manifest.permission.*, "android.permission.*")
    'ACCESS_COARSE_LOCATION', 'ACCESS_FINE_LOCATION', 'CALL_PHONE', 'CAMERA', 'READ_CONTACTS',
    'READ_EXTERNAL_STORAGE', 'WRITE_EXTERNAL_STORAGE', 'READ_PHONE_STATE', 'RECORD_AUDIO',
    'REQUEST_INSTALL_PACKAGES',
    # used without a runtime request: network, Wi-Fi (panorama camera), wake lock (StepService),
    # foreground services, SMS sending (PwdFindActivity), vibration
    'INTERNET', 'ACCESS_NETWORK_STATE', 'ACCESS_WIFI_STATE', 'CHANGE_WIFI_STATE', 'CHANGE_NETWORK_STATE',
    'WAKE_LOCK', 'FOREGROUND_SERVICE', 'SEND_SMS', 'VIBRATE',
]


def class_index():
    cls = {}
    for dp, dn, fn in os.walk(JAVA):
        for f in fn:
            if not f.endswith('.java') or f.count('.') > 1:
                continue
            t = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
            pkg = re.search(r'^\s*package\s+([\w.]+);', t, re.M)
            pkg = pkg.group(1) if pkg else ''
            imps = {i.split('.')[-1]: i for i in re.findall(r'^\s*import\s+([\w.]+);', t, re.M)}
            for m in re.finditer(r'^(?:public\s+|protected\s+|private\s+)?((?:abstract\s+|final\s+|static\s+)*)'
                                 r'class\s+(\w+)(?:<[^{]*?>)?\s+extends\s+([\w.]+)', t, re.M):
                if m.group(2) != f[:-5]:
                    continue
                sup = m.group(3)
                sfq = imps.get(sup.split('.')[0], sup if '.' in sup else pkg + '.' + sup)
                cls[pkg + '.' + m.group(2)] = (sfq, 'abstract' in m.group(1))
    return cls


def chain(cls, x):
    out = []
    while x in cls and len(out) < 30:
        x = cls[x][0]
        out.append(x)
    return out


def main():
    cls = class_index()
    acts, svcs, rcvs = set(), set(), set()
    for k, (sup, abstract) in cls.items():
        if abstract or k in BASES:
            continue
        ch = chain(cls, k)
        if any(c in ACTIVITY_ROOTS for c in ch):
            acts.add(k)
        if any(c in SERVICE_ROOTS for c in ch):
            svcs.add(k)
    for a in MISSING_ACTIVITIES:
        fq = PKG + '.' + a
        if fq in cls and cls[fq][1]:
            continue  # written as abstract
        acts.add(fq)
    for s in MISSING_SERVICES:
        svcs.add(PKG + '.' + s)

    def rel(name):
        return '.' + name[len(PKG) + 1:] if name.startswith(PKG + '.') else name

    o = ['<?xml version="1.0" encoding="utf-8"?>\n',
         '<!-- Generated by build/res-gen/manifest_gen.py -->\n',
         '<manifest xmlns:android="http://schemas.android.com/apk/res/android"\n',
         '    package="%s"\n    android:versionCode="18"\n    android:versionName="1.1.7">\n\n' % PKG,
         '    <uses-sdk android:minSdkVersion="19" android:targetSdkVersion="34"/>\n\n']
    for p in PERMISSIONS:
        o.append('    <uses-permission android:name="android.permission.%s"/>\n' % p)
    o.append('\n    <application\n        android:name=".App"\n        android:allowBackup="false"\n'
             '        android:icon="@mipmap/ic_launcher"\n        android:roundIcon="@mipmap/ic_launcher_round"\n'
             '        android:label="@string/app_name"\n        android:supportsRtl="true"\n'
             '        android:usesCleartextTraffic="true"\n'
             '        android:theme="@style/AppTheme">\n\n')
    for a in sorted(acts):
        attrs = dict(ATTRS.get(a, {}))
        extra = ''.join('\n            %s="%s"' % kv for kv in sorted(attrs.items()))
        filters = []
        if a == LAUNCHER:
            filters.append('            <intent-filter>\n'
                           '                <action android:name="android.intent.action.MAIN"/>\n'
                           '                <category android:name="android.intent.category.LAUNCHER"/>\n'
                           '            </intent-filter>\n')
        for act in ACTIONS.get(a, []):
            filters.append('            <intent-filter>\n'
                           '                <action android:name="%s.%s"/>\n'
                           '                <category android:name="android.intent.category.DEFAULT"/>\n'
                           '            </intent-filter>\n' % (PKG, act))
        if filters:
            exported = '' if 'android:exported' in attrs else '\n            android:exported="true"'
            o.append('        <activity\n            android:name="%s"%s%s>\n%s        </activity>\n'
                     % (rel(a), exported, extra, ''.join(filters)))
        else:
            o.append('        <activity android:name="%s"%s/>\n' % (rel(a), extra))
    o.append('\n')
    for s in sorted(svcs):
        o.append('        <service android:name="%s" android:exported="false"/>\n' % rel(s))
    o.append('\n        <!-- NIM custom notifications (NimNotificationReceiver checks <package>.ACTION.RECEIVE_CUSTOM_NOTIFICATION) -->\n'
             '        <receiver\n            android:name=".receiver.NimNotificationReceiver"\n'
             '            android:exported="false">\n            <intent-filter>\n'
             '                <action android:name="%s.ACTION.RECEIVE_CUSTOM_NOTIFICATION"/>\n'
             '            </intent-filter>\n        </receiver>\n\n' % PKG)
    o.append('        <!-- FileProvider.getUriForFile(ctx, "com.solvidor.datang.fileProvider", apk) -->\n'
             '        <provider\n            android:name=".utils.HftFileProvider"\n'
             '            android:authorities="%s.fileProvider"\n            android:exported="false"\n'
             '            android:grantUriPermissions="true">\n'
             '            <meta-data\n                android:name="android.support.FILE_PROVIDER_PATHS"\n'
             '                android:resource="@xml/file_paths"/>\n        </provider>\n' % PKG)
    o.append('    </application>\n</manifest>\n')
    text = ''.join(o)
    if not (os.path.exists(OUT) and open(OUT, encoding='utf-8').read() == text):
        open(OUT, 'w', encoding='utf-8').write(text)
    print('activities %d, services %d' % (len(acts), len(svcs)))


if __name__ == '__main__':
    main()
