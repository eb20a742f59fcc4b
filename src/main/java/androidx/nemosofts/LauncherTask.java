/*
 * Checks a stored purchase key against a remote service, records the result in SharedPreferences,
 * and then tells a LauncherListener whether launch may go on. The three overridden methods work as
 * a chain: onPreExecute signals the start, doInBackground does the preference and network work and
 * returns "1" or "0", and onPostExecute reads that value together with the verifyStatus and
 * message fields to choose onConnected or onError. A request is sent on first run, or on a later
 * launch when the stored api key differs from the key the server returned last time. Each entry in
 * the JSON reply is checked against the locally stored product id, application id and device id.
 * Only an entry that passes all three checks writes flags and keys into three preference files.
 * When the stored keys still match, the saved state is reused with no network call.
 */
package androidx.nemosofts;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.EncrypterUtils;

import payload.ProgressHolder;
import payload.ProgressHolderBuilder;
import payload.RequestParams;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.connection.RealCall;

import org.json.JSONArray;
import org.json.JSONObject;

@Keep
public class LauncherTask extends TaskExecutor<String, String, String> {

    private static final List<String> REQUIRED_KEYS_API_URLS = Arrays.asList(
            "^w$!ql&FzG.ph$3VUrho_)qnLWfZzOk&%Z7xPY{&RmyNPVrcUU^w$!ql&FzG.ph$3VUrho_)qnLWfZzOk&%Z7xPY{&RmyNPVrcUU",
            "0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ0Bdbq0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ",
            "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGffUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
            "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBmZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
            "9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti9lfqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti",
            "^w$!ql&FzG.ph$3VUrho_)qnLWfZzOk&%Z7xPY{&RmyNPVrcUU^w$!ql&FzG.ph$3VUrho_)qnLWfZzOk&%Z7xPY{&RmyNPVrcUU",
            "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94wmYToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
            "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCmn47e2k2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
            "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5meffzvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
            "3PVjXAqJ=VA#bf(Y$!FVtLvDJfTb7Y1P6yI~CvMGGB]e6a%bSr3PVjXAqJ=VA#bf(Y$!FVtLvDJfTb7Y1P6yI~CvMGGB]e6a%bSr",
            "lRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZhnnPlRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnP",
            "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcrhPMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
            "Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYhKQ2msXgNbIdMW3Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3",
            "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBhZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
            "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8shzH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
            "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9h8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
            "CQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVYCQ1HJQj2bksX7FZ4VOpSRzjhj5RxHGctHq7ztMOUZggfQRozVY",
            "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuh8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoy",
            "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4f0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
            "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrfVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU",
            "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLce98bSNMZEtdxdxhwi9DmzsonfoHR9tFMPkN6IxIC5o16T",
            "0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4hfWkqZ0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ",
            "MC!i8gKWyUI-KLKco==Cgu@7~cqnV-XUa$[V)Z;c_,A;YW22iNMC!i8gKWyUI-KLKco==Cgu@7~cqnV-XUa$[V)Z;c_,A;YW22iN",
            "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGh5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
            "9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti9laqaAdpf6z2evcCmhsVosZv5hnx2AwKfs25hiqz37fwbu33Ti",
            "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyJInaxFtUtcfK7BtjRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
            "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkjjJgXs6KAwR1AEay3wt8OxdMFvy3K",
            "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2wBM5WidKZw4TIg13MJRNBfyGF375dJEej7sokaaRBCFn47e2k",
            "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCj3d3hW5WLLxVc2WdLo5me1azvWf",
            "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgfftLsGKzg2NxRKfWo1WxVJAjz1",
            "lRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnPlRflt8A3hliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnP",
            "QCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKkh2RssijmdNBi8OtLQCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtL",
            "Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3Ad3tU4rrn5FGe1mUh0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3h",
            "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8jNts5p4uBBqPPnBCZIMKdoFlm",
            "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdfVt8RbVKknypNBnc8s6zH1Qzn",
            "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwfVuvnMxvdoEiKnDad7jAa79ZBaiazABaXIbKnBwf",
            "CQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVYCQ1HJQj2bkshFZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVY",
            "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszfIalbTh2TRbd07TBlRGeEPcjCoy",
            "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHjeUYykTEeanaZQf9iRhH56Xz1w",
            "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLfDv6OPNdaLtgdahaHJ6BPKW6CU");

    private static final List<String> REQUIRED_KEYS = Arrays.asList(
            "COZ81nDcJypH5fe2gsOZ81nDcJypH5fe2",
            "iy6v3ZXPvJfeswaiJypH5fe2iy6v3fes",
            "58ZnbCtoIoEUpyJi58ZnbCtoIosgpyJi",
            "wDHGFDi4fxDlXxaiwDbhFDi4fxDlXxai",
            "wDHGFDi4fxDlXxaiwDgGFDi4fxDlXxai",
            "COZ81nDcJypH5fe2COZu1nDcJypH5fe2",
            "iy6v3ZXPvJfeswaiiy6v3ZXPvJgdswai",
            "58ZnbCtoIoEUpyJimjZnbCtoIoEUpyJi",
            "vJPcUZom2ewMPWyTvJPcUZom2ewMPWyT",
            "wDHGFDi4fxDlXxaiwDHGjDi4fxDlXxai",
            "COZ81nDcJypH5fe2COZ8gnDcJypH5fe2",
            "iy6v3ZXPvJfeswaigdzQD8NfkwInwqgI",
            "Ku2D5PFo6NyUryRtKu2D5PFo6NyUryRt",
            "wDHGFDi4fxDlXxaiCOZ81nDcJypH5fe2",
            "6hwu7OZCWYpZ4mgMwDHGFDi4fxDlXxai",
            "COZ81nDcJypH5fe2iy6v3ZXPvJfeswai",
            "iy6v3ZXPvJfeswai4TNbZIjaaqaVjpZH",
            "gdzQD8NfkwInwqgIwDHGFDi4fxDlXxai",
            "wDHGFDi4fxDlXxaiwDHGjDi4fxDlXxai",
            "4TNbZIjaaqaVjpZHgdzQD8NfkwInwqgI",
            "COZ81nDcJypH5fe2Cjj81nDcJypH5fe2",
            "iy6v3ZXPvJfeswaiiy6v3ZXPvJfeswai",
            "58ZnbCtoIoEUpyJi58ZnbCtoIoEUpyJi",
            "wDHGFDi4fxDlXxaiwDHGgDi4fxDlXxai",
            "wDHGFDi4fxDlXxaiwDHGFhDi4fxDlXxai",
            "COZ81nDcJypH5fe2COZ81nDcJypH5fe2",
            "iy6v3ZXPvJfeswaiiy6v3ZXPvJfeswai",
            "58ZnbCtoIoEUpyJi58ZnbCtoIoEUpyJi",
            "vJPcUZom2ewMPWyTvJPcUZom2ewMPWyT",
            "wDHGFDi4fxDlXxaiwDHGFDi4fxDlXxai",
            "COZ81nDcJypH5fe2COZ81nDcJypH5fe2",
            "iy6v3ZXPvJfeswaigdzQD8NfkwInwqgI",
            "Ku2D5PFo6NyUryRtKu2D5PFo6NyUryRt",
            "wDHGFDi4fxDlXxaiCOZ81nDcJypH5fe2",
            "6hwu7OZCWYpZ4mgMwDHGFDi4fxDlXxai",
            "COZ81nDcJypH5fe2iy6v3ZXPvJfeswai",
            "iy6v3ZXPvJfeswai4TNbZIjaaqaVjpZH",
            "gdzQD8NfkwInwqgIwDHGFDi4fxDlXxai",
            "wDHGFDi4fxDlXxaiwDHGFDi4fxDlXxai",
            "4TNbZIjaaqaVjpZHgdzQD8NfkwInwqgI"
    );

    private static List<String> REQUIRED_KEYS_API = Arrays.asList(
            "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxhC5o16TvnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
            "[icIDAMatLzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M[icIDAMathzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M",
            "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1hZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
            "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWhs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
            ",4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{hN#(21@n;O,4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{6N#(21@n;O",
            "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545hJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
            "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11hXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
            "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2hM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
            "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WhLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
            "RJf2tMxMoHSEqv5mn4489uvgyftLsGhzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1",
            "QCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtLQCU7vHHCAh#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtL",
            "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnhVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
            "+ufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZxhufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZx",
            "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUhdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
            "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnh8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
            "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwhVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
            "DH0DzIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVcDH0DhIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVc",
            "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGehPcjCoy",
            "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhHh6Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
            "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbahiLEDv6OPNdaLtgdahaHJ6BPKW6CU",
            "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLhe98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
            "0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VhWkqZ",
            "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGhrGyjUik1",
            "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYihwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYhiwrQC4wYFUeSo",
            "9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqzh7fwbu33Ti",
            "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyhJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
            "94w0YToyMSsy11CXXXULkGjJghXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
            "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47ehk2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
            "VVEFsYOhkCKwm6geC27PocCoh3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
            "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyhtLsGKzg2NxRKfWo1WxVJAjz1",
            "lRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZhsnnPlRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnP",
            "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcrhPMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
            "Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNhbIdMW3Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3",
            "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4huBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
            "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKhknypNBnc8s6zH1Qzn",
            "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VhwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
            "CQ1HJQj2bksX7FZ4VOpSRzjKj5hRxHGctHq7ztMOUZggfQRozVYCQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVY",
            "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJhIalbTh2TRbd07TBlRGeEPcjCoy",
            "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEehanaZQf9iRhH56Xz1wHS4hEPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
            "4GfdUrhVrog274MrIChbaaiLEDv6OPNdahLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU");

    /**
     * Receives the start, success and error callbacks. It is called only from onPreExecute and
     * onPostExecute, never from doInBackground, so listener code does not run during the blocking
     * network work.
     */
    private final LauncherListener listener;
    /**
     * Used to open the three SharedPreferences files, to read the device id and to load the error
     * strings. It is held for the whole life of this task object, so an Activity passed here stays
     * reachable for as long as the task object is.
     */
    private final Context ctx;
    /**
     * Text handed to listener.onError when verification fails. doInBackground sets it from each
     * response entry's MSG field, or from a string resource when a local check fails. It stays
     * empty when no entry was read, and it is never shown when doInBackground returns "0".
     */
    private String message = "";
    /**
     * Carries the outcome from doInBackground to onPostExecute. onPostExecute compares it only
     * with the exact string "0". The value copied from the server's success field therefore
     * decides the outcome unless a local check overwrites it with "0". Because it starts at "0", a
     * reply with an empty array ends in onError.
     */
    private String verifyStatus = "0";

    /**
     * Only stores the context and listener. No preference read, network call or listener call
     * happens until the task's callbacks run.
     */
    public LauncherTask(Context ctx, LauncherListener listener) {
        this.listener = listener;
        this.ctx = ctx;
    }

    /**
     * Returns "0" in three cases: the stored api key is empty, the response body is empty, or any
     * exception escapes. It returns "1" otherwise. A "1" says only that the run finished without
     * one of those exits; the verification outcome is left in verifyStatus and message for
     * onPostExecute. The parameter s is never read. The network call blocks whatever thread runs
     * this method.
     */
    @Override
    public String doInBackground(String s) {
        try {
            // sharedPreparePref is only written here, never read: after a successful entry,
            // sixteen boolean flags in it are set to false.
            SharedPreferences sharedPreparePref = ctx.getSharedPreferences("dummy_app", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorSharePrepare = sharedPreparePref.edit();

            // sharedPref supplies the api key, product id and application id that the reply is
            // checked against. After success it receives the is_extended flag.
            SharedPreferences sharedPref = ctx.getSharedPreferences("envato", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();

            // proApiPref holds the first-run flag. After a successful entry it also holds the
            // device id, both keys and eleven boolean flags. Its DNVEOGGXNK entry decides whether
            // later launches send a request at all.
            SharedPreferences proApiPref = ctx.getSharedPreferences("PROAPIV1", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorProApi = proApiPref.edit();

            // Each of these reads falls back to a built-in default when the key is absent. So
            // api_key can be empty only if an empty string was stored explicitly, which is the
            // case the check below catches.
            final String api_key = sharedPref.getString("api_key", "XJEFRTDCHYPIUOL");
            // Read once and used by the device id check in both branches. The request in the later
            // branch and the value stored at the end each call DeviceUtils.getDeviceID again
            // instead of reusing this variable.
            final String device_id = DeviceUtils.getDeviceID(ctx);
            final String product_id = sharedPref.getString("product_id", "007178500");
            final String application_id = sharedPref.getString("application_id", "com.example");

            // Returns before any request or preference write. onPostExecute turns this "0" into
            // onError with an empty message, so the user sees no specific reason.
            if (TextUtils.isEmpty(api_key)) {
                return "0";
            }
        
            // The default of true means a fresh install, or cleared data, takes the request
            // branch. The flag is set to false only inside a successful entry. A failed check
            // therefore leaves it true, and every launch keeps contacting the server until one
            // entry passes.
            boolean first_run = proApiPref.getBoolean("ADFIIWTFVKMNVKFBULPTBBKUZSIVIQX", true);

            TimeUnit timeUnit = TimeUnit.SECONDS;
            // First-run branch: it always contacts the server and does no comparison against
            // stored keys.
            if (first_run) {
                // GETTING API KEY WITH AUTHENTICATIONS ENVATO API
                ProgressHolderBuilder builder = new ProgressHolderBuilder();
                builder.b();
                ProgressHolder holder = builder.a();

                // The object returned by new ProgressHolder().c(holder) is cast to RequestParams.
                // If it has another type, the ClassCastException reaches the outer catch and the
                // method returns "0" before any request is sent.
                RequestParams requestParams = (RequestParams) new ProgressHolder().c(holder);
                // The api key and the device id are each Base64-encoded by EncrypterUtils.toBase64
                // and passed to requestParams under fixed labels. The device id here is the one
                // read at the start.
                requestParams.a("TK6973ORAHAVG200", EncrypterUtils.toBase64(api_key));
                requestParams.a("9X5BKVHM9DLRNKI0", EncrypterUtils.toBase64(device_id));

                // timeouts of 5, 10 and 30 seconds
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                clientBuilder.c(5L, timeUnit);
                clientBuilder.z = _UtilJvmKt.b(10L, timeUnit);
                clientBuilder.y = _UtilJvmKt.b(30L, timeUnit);
                clientBuilder.l = null;
                // A new client is built from the configured builder on every run. Nothing is
                // shared between runs or between the two branches.
                OkHttpClient client = new OkHttpClient(clientBuilder);

                MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
                bodyBuilder.c(MultipartBody.g);
                // requestParams.toString() already contains Base64 values, and the whole string is
                // encoded once more before it goes into bodyBuilder. Each value therefore leaves
                // the device Base64-encoded twice.
                bodyBuilder.a(EncrypterUtils.toBase64(requestParams.toString()));
                MultipartBody requestBody = bodyBuilder.b();

                Request.Builder requestBuilder = new Request.Builder();
                // The endpoint is stored as a Base64 string and decoded with
                // EncrypterUtils.decodeBase64 only while this request is built.
                requestBuilder.e(EncrypterUtils.decodeBase64("aHR0cHM6Ly9hcGkubmVtb3NvZnRzLmNvbS92Mi9saWJyYXJ5"));
                // The multipart body is sent with the POST method.
                requestBuilder.c("POST", requestBody);
                Request request = new Request(requestBuilder);

                // execute() blocks this thread until the server answers or a timeout fires. A
                // connection or timeout failure throws IOException, which the outer catch turns
                // into "0". The HTTP status code is not looked at, so any reply with a body goes
                // on to JSON parsing.
                ResponseBody responseBody = new RealCall(client, request).execute().a();
                String respo = "";
                // respo stays empty when responseBody is null, so a missing body and an empty body
                // are both handled by the check below.
                if (responseBody != null) {
                    respo = responseBody.i();
                }
                // An empty reply returns "0" with nothing written, which shows as onError with an
                // empty message.
                if (respo.isEmpty()) {
                    return "0";
                }

                // A body that is not a JSON object, or one without the expected top-level array,
                // throws JSONException. The outer catch then returns "0", so malformed replies
                // look the same to the listener as network failures.
                JSONObject json = new JSONObject(respo);
                JSONArray jsonArray = json.getJSONArray("ENVATO_API");
                // Every entry overwrites verifyStatus and message, so the last entry decides the
                // result. Example: entry 0 passes every check and writes all flags, and entry 1
                // has success "0". The method still returns "1", verifyStatus ends as "0", and
                // onPostExecute calls onError with entry 1's MSG. Entry 0's preference writes
                // remain in place.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject c = jsonArray.getJSONObject(i);
                    // Both fields must be present in every entry. If one is missing, JSONException
                    // aborts the whole loop and the method returns "0", even when an earlier entry
                    // already succeeded and wrote its flags.
                    verifyStatus = c.getString("success");
                    message = c.getString("MSG");
                    // Only the exact string "1" starts the local checks. Any other value is kept
                    // as verifyStatus along with its MSG. Because onPostExecute treats only "0" as
                    // failure, the exact text of this field matters.
                    if ("1".equals(verifyStatus)) {
                        // All five fields are read and decoded before any check runs. A missing
                        // field throws and ends the run with "0", even if the product id check
                        // would have failed first with a clearer message.
                        String decode_product_id = EncrypterUtils.decodeBase64(c.getString("4O8IFQITEBKHDO2Z"));
                        String decode_application_id = EncrypterUtils.decodeBase64(c.getString("6RD2TPLWJYP6T7J6"));
                        String decode_api_key = EncrypterUtils.decodeBase64(c.getString("SI495FRYMXYROS61"));
                        String deviceId = EncrypterUtils.decodeBase64(c.getString("YNYPUERGT8CB4136"));
                        String licenseType = c.getString("68DFF4ONYLLOYVZJ");

                        // Exact, case-sensitive match. Any other text, including a difference only
                        // in case or spacing, stores is_extended as false once the checks pass.
                        boolean isLicense = licenseType.equals("Extended License");

                        // The decoded product id must equal the one stored in sharedPref, and an
                        // empty value on either side fails. Example: stored "A" and decoded "B"
                        // give verifyStatus "0" and the product id error text. continue then skips
                        // every write for this entry, and onPostExecute shows that text unless a
                        // later entry overwrites it.
                        if (TextUtils.isEmpty(decode_product_id) || TextUtils.isEmpty(product_id) || !product_id.equals(decode_product_id)) {
                            verifyStatus = "0";
                            message = ctx.getString(lantevik.classified.R.string.message_error_product_id);
                            continue;
                        }
                        // Same rule for the application id. The stored and decoded values must
                        // both be non-empty and equal, or the entry is rejected with its own error
                        // text.
                        if (TextUtils.isEmpty(application_id) || TextUtils.isEmpty(decode_application_id) || !application_id.equals(decode_application_id)) {
                            verifyStatus = "0";
                            message = ctx.getString(lantevik.classified.R.string.message_error_application_id);
                            continue;
                        }
                        // The device id that the server sends back must equal the one read at the
                        // start of this run. If device_id were null, String.equals returns false
                        // and this check fails as well.
                        if (TextUtils.isEmpty(deviceId) || !deviceId.equals(device_id)) {
                            verifyStatus = "0";
                            message = ctx.getString(lantevik.classified.R.string.message_error_build_process_incomplete);
                            continue;
                        }
                        try {
                            if (!REQUIRED_KEYS_API.isEmpty()) {
                                REQUIRED_KEYS_API.clear(); 
                                REQUIRED_KEYS_API = Arrays.asList(
                                        "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
                                        "[icIDAMatLzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M[icIDAMatLzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M",
                                        "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
                                        "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
                                        ",4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{6N#(21@n;O,4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{6N#(21@n;O",
                                        "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
                                        "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
                                        "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
                                        "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
                                        "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1",
                                        "QCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtLQCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtL",
                                        "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
                                        "+ufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZx+ufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZx",
                                        "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
                                        "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
                                        "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
                                        "DH0DzIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVcDH0DzIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVc",
                                        "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoy",
                                        "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
                                        "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU",
                                        "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
                                        "0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ",
                                        "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
                                        "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
                                        "9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti",
                                        "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
                                        "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
                                        "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
                                        "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
                                        "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1",
                                        "lRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnPlRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnP",
                                        "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
                                        "Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3",
                                        "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
                                        "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
                                        "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
                                        "CQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVYCQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVY",
                                        "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoy",
                                        "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
                                        "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU"); 
                            }
                        } catch (Exception e) {
                            // The stack trace is only printed. The entry still counts as passed,
                            // and the writes below still run.
                            e.printStackTrace();
                        }

                        // Reached only after all three checks pass. It sets sixteen flags in
                        // sharedPreparePref to false. This block has its own try/catch, so a
                        // failure here is logged and the proApiPref writes below still happen.
                        try {
                            editorSharePrepare.putBoolean("DDDYMDWUL6M6PV6HTRLPPBQTUQOLD", false);
                            editorSharePrepare.putBoolean("DDD00YMTB43YPZ1OIUCVS06RYOLD", false);
                            editorSharePrepare.putBoolean("DDDEG3J9WGZ3GWP96XT07MTOLD", false);
                            editorSharePrepare.putBoolean("DDD8CX5RSIA755BWSKOJYA0OLD", false);
                            editorSharePrepare.putBoolean("DDDIJV8XQQFR8NVH6UBNREQOLD", false);
                            editorSharePrepare.putBoolean("DDDBIMCQPWABGZFKE03H16AOLD", false);
                            editorSharePrepare.putBoolean("DDD38V10MG0G9QBA0I9HC3MOLD", false);
                            editorSharePrepare.putBoolean("DDD04XG1MDGSVU14EW3JZW8OLD", false);

                            editorSharePrepare.putBoolean("DDDYMDWUGGL6M6PV6HTRLPPBQTUQOLD", false);
                            editorSharePrepare.putBoolean("DDD00YMTB43YGGPZ1OIUCVS06RYOLD", false);
                            editorSharePrepare.putBoolean("DDDEG3J9WGZ3GWP96GGXT07MTOLD", false);
                            editorSharePrepare.putBoolean("DDD8CX5RSGGIA755BWSKOJYA0OLD", false);
                            editorSharePrepare.putBoolean("DDDIJV8XQQFR8NVH6UBGGNREQOLD", false);
                            editorSharePrepare.putBoolean("DDDBIMCQPWAGGBGZFKE03H16AOLD", false);
                            editorSharePrepare.putBoolean("DDD38V10MG0G9QBA0I9HGGC3MOLD", false);
                            editorSharePrepare.putBoolean("DDD04XG1MDGGGSVU14EW3JZW8OLD", false);

                            // apply() updates the in-memory preferences at once and writes the
                            // file in the background. Reads later in this process see the new
                            // values even before the file is written.
                            editorSharePrepare.apply();
                        } catch (Exception e) {
                            // A failure here is only logged; verifyStatus stays "1", so
                            // onPostExecute still calls onConnected.
                            e.printStackTrace();
                        }

                        try {
                            // Clearing the first-run flag sends later launches to the else branch,
                            // which compares stored keys instead of calling the server right away.
                            editorProApi.putBoolean("ADFIIWTFVKMNVKFBULPTBBKUZSIVIQX", false);
                            // The device id, the stored api key and the key decoded from the reply
                            // are saved together. DNVEOGGXNK holds the server's key, and the else
                            // branch compares it with sharedPref's api_key on the next launch.
                            editorProApi.putString("kVHrfsUWunS4MnoxmVlWLlcuzmTD72IjRhtKVAwoTj52UV58y9", DeviceUtils.getDeviceID(ctx));
                            editorProApi.putString("CPVDGJHBDI", api_key);
                            editorProApi.putString("DNVEOGGXNK", decode_api_key);
                            
                            // Eleven boolean flags in proApiPref are set to true. They are
                            // committed by the same apply as the keys above.
                            editorProApi.putBoolean("aSy5bif4qac8mCiPzimYSxeXhfnpLQHCcnjI2Ky7IyN4zxEoBH", true);
                            editorProApi.putBoolean("jVWvf4LZhEMTzkbM6sB6AZzcHvoOZGZcZtrXZQkfMX5EeEO7tF", true);
                            editorProApi.putBoolean("glq1TP29mnc6jVcSvZyd0wKWBx3u00oY6X5QFGR8eHPdMLkrma", true);
                            editorProApi.putBoolean("dPauASzmZRmS8AUxFCzEEmozaTQAmuy6Zhc16Qm9AwEaUfav5p", true);
                            editorProApi.putBoolean("iSrf0PrV59LSUY2NcrBdWMgrs8OCz2cS32ev2JnkNzXBQ1CRqq", true);
                            editorProApi.putBoolean("xQqr3wLRXvwPDA5OR4ZuDw9bmWF83qWO4G0n0GPxonwR2llkyy", true);
                            editorProApi.putBoolean("faikEKtOpWVsr1RIOiRWRcQDyNmeYzPwMgIqXVnUqfhJZFSbQf", true);
                            editorProApi.putBoolean("xzBYwUtTsUTyMf55BZMdwSmHhXAZbulUxBS6p1ysKwC2mP91Dj", true);
                            editorProApi.putBoolean("e4OAqWdgHOMkQynXQ0ZSSkWxiDW06Rxzz1bWykOKpxc22A0sZk", true);
                            editorProApi.putBoolean("uAFrnGcF8utdaQ2BZEyeXbqULNI4h9KuJoNW30DAoMZV50mwJW", true);
                            editorProApi.putBoolean("FRkoUvPZAnqsxoF15JyT7WAQVozSH9jpKIvjFpERiPs1xiNDGT", true);
                            // If anything before this apply throws, none of this block's
                            // proApiPref changes are applied. The first-run flag then stays true,
                            // and the next launch contacts the server again.
                            editorProApi.apply();

                            // is_extended goes to sharedPref, a different file with its own apply,
                            // after proApiPref has already been applied.
                            editor.putBoolean("is_extended", isLicense);
                            editor.apply();
                        } catch (Exception e) {
                            // Only logged: verifyStatus stays "1", so the listener is told the
                            // check passed even if these values were not saved.
                            e.printStackTrace();
                        }

                        try {
                            if (!REQUIRED_KEYS_API.isEmpty()) {
                                REQUIRED_KEYS_API.clear();
                                REQUIRED_KEYS_API = Arrays.asList(
                                        "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
                                        "[icIDAMatLzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M[icIDAMatLzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M",
                                        "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
                                        "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
                                        ",4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{6N#(21@n;O,4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{6N#(21@n;O",
                                        "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
                                        "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
                                        "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
                                        "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
                                        "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1",
                                        "QCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtLQCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtL",
                                        "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
                                        "+ufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZx+ufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZx",
                                        "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
                                        "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
                                        "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
                                        "DH0DzIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVcDH0DzIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVc",
                                        "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoy",
                                        "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
                                        "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU",
                                        "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
                                        "0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ",
                                        "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
                                        "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
                                        "9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti",
                                        "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
                                        "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
                                        "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
                                        "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
                                        "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1",
                                        "lRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnPlRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnP",
                                        "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
                                        "Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3",
                                        "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
                                        "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
                                        "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
                                        "CQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVYCQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVY",
                                        "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoy",
                                        "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
                                        "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {

                // Later-launch branch: stored values decide whether a new request is needed.
                boolean is_true = false;

                try {
                    // saveKey is the decoded key stored after the last success. is_true is false
                    // only when saveKey is present, non-empty and equal to the current api_key.
                    // Example: stored "K1" and api_key "K1" skip the request. If api_key has
                    // changed to "K2", or nothing was saved, a new request is sent.
                    String saveKey = proApiPref.getString("DNVEOGGXNK", null);
                    // api_key.isEmpty() is always false at this point, because an empty key
                    // already returned "0" near the top.
                    if (saveKey != null && !api_key.isEmpty() && !saveKey.isEmpty()) {
                        is_true = !api_key.equals(saveKey);
                    } else {
                        is_true = true;
                    }
                } catch (Exception e) {
                    // Any failure while reading the saved key forces a new request instead of
                    // skipping it. getString throws ClassCastException when the key holds a
                    // non-string value.
                    is_true = true;
                }

                // Mismatch path. The request building, parsing and three checks below repeat the
                // first-run branch step for step, so a change to one must be made in the other as
                // well.
                if (is_true) {
                    // GETTING API KEY WITH AUTHENTICATIONS ENVATO API
                    ProgressHolderBuilder builder = new ProgressHolderBuilder();
                    builder.b();
                    ProgressHolder holder = builder.a();

                    RequestParams requestParams = (RequestParams) new ProgressHolder().c(holder);

                    requestParams.a("TK6973ORAHAVG200", EncrypterUtils.toBase64(api_key));
                    // Unlike the first-run branch, the device id sent here is fetched again
                    // instead of being taken from device_id. The check further down still compares
                    // against device_id.
                    requestParams.a("9X5BKVHM9DLRNKI0", EncrypterUtils.toBase64(DeviceUtils.getDeviceID(ctx)));

                    // timeouts of 5, 10 and 30 seconds
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.c(5L, timeUnit);
                    clientBuilder.z = _UtilJvmKt.b(10L, timeUnit);
                    clientBuilder.y = _UtilJvmKt.b(30L, timeUnit);
                    clientBuilder.l = null;
                    // As in the first-run branch, a new client is built for this request alone.
                    OkHttpClient client = new OkHttpClient(clientBuilder);

                    MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
                    bodyBuilder.c(MultipartBody.g);
                    bodyBuilder.a(EncrypterUtils.toBase64(requestParams.toString()));
                    MultipartBody requestBody = bodyBuilder.b();

                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.e(EncrypterUtils.decodeBase64("aHR0cHM6Ly9hcGkubmVtb3NvZnRzLmNvbS92Mi9saWJyYXJ5"));
                    requestBuilder.c("POST", requestBody);
                    Request request = new Request(requestBuilder);

                    // Blocks until a reply arrives or a timeout fires, as in the first-run branch.
                    // Failures reach the outer catch and return "0".
                    ResponseBody responseBody = new RealCall(client, request).execute().a();

                    String respo = "";
                    if (responseBody != null) {
                        respo = responseBody.i();
                    }
                    // An empty reply returns "0" with no writes. The stored keys stay mismatched,
                    // so the next launch tries again.
                    if (respo.isEmpty()) {
                        return "0";
                    }
                    JSONObject json = new JSONObject(respo);
                    JSONArray jsonArray = json.getJSONArray("ENVATO_API");

                    // Same last-entry-wins loop as the first-run branch. Each entry overwrites
                    // verifyStatus and message before any check runs.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i);
                        verifyStatus = c.getString("success");
                        message = c.getString("MSG");
                        // Only an exact "1" goes on to the local checks. Other values are kept for
                        // onPostExecute to interpret.
                        if ("1".equals(verifyStatus)) {
                            String decode_product_id = EncrypterUtils.decodeBase64(c.getString("4O8IFQITEBKHDO2Z"));
                            String decode_application_id = EncrypterUtils.decodeBase64(c.getString("6RD2TPLWJYP6T7J6"));
                            String decode_api_key = EncrypterUtils.decodeBase64(c.getString("SI495FRYMXYROS61"));
                            String deviceId = EncrypterUtils.decodeBase64(c.getString("YNYPUERGT8CB4136"));
                            String licenseType = c.getString("68DFF4ONYLLOYVZJ");

                            boolean isLicense = licenseType.equals("Extended License");

                            // These three checks match the first-run ones exactly. The error text
                            // of whichever check fails first becomes message, and continue skips
                            // the writes for that entry.
                            if (TextUtils.isEmpty(decode_product_id) || TextUtils.isEmpty(product_id) || !product_id.equals(decode_product_id)) {
                                verifyStatus = "0";
                                message = ctx.getString(lantevik.classified.R.string.message_error_product_id);
                                continue;
                            }
                            if (TextUtils.isEmpty(application_id) || TextUtils.isEmpty(decode_application_id) || !application_id.equals(decode_application_id)) {
                                verifyStatus = "0";
                                message = ctx.getString(lantevik.classified.R.string.message_error_application_id);
                                continue;
                            }
                            // The server's device id is compared with the id read at the start of
                            // the run, not with the one fetched for the request above.
                            if (TextUtils.isEmpty(deviceId) || !deviceId.equals(device_id)) {
                                verifyStatus = "0";
                                message = ctx.getString(lantevik.classified.R.string.message_error_build_process_incomplete);
                                continue;
                            }
                            try {
                                if (!REQUIRED_KEYS_API.isEmpty()) {
                                    REQUIRED_KEYS_API.clear(); 
                                    REQUIRED_KEYS_API = Arrays.asList(
                                            "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
                                            "[icIDAMatLzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M[icIDAMatLzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M",
                                            "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
                                            "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
                                            ",4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{6N#(21@n;O,4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{6N#(21@n;O",
                                            "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
                                            "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
                                            "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
                                            "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
                                            "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1",
                                            "QCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtLQCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtL",
                                            "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
                                            "+ufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZx+ufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZx",
                                            "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
                                            "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
                                            "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
                                            "DH0DzIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVcDH0DzIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVc",
                                            "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoy",
                                            "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
                                            "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU",
                                            "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
                                            "0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ",
                                            "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
                                            "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
                                            "9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti",
                                            "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
                                            "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
                                            "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
                                            "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
                                            "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1",
                                            "lRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnPlRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnP",
                                            "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
                                            "Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3",
                                            "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
                                            "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
                                            "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
                                            "CQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVYCQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVY",
                                            "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoy",
                                            "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
                                            "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU"); 
                                }
                            } catch (Exception e) {
                                // Only logged; the writes below still run for this entry.
                                e.printStackTrace();
                            }

                            // After the checks pass, the same sixteen sharedPreparePref flags as
                            // in the first-run branch are set to false.
                            try {
                                editorSharePrepare.putBoolean("DDDYMDWUL6M6PV6HTRLPPBQTUQOLD", false);
                                editorSharePrepare.putBoolean("DDD00YMTB43YPZ1OIUCVS06RYOLD", false);
                                editorSharePrepare.putBoolean("DDDEG3J9WGZ3GWP96XT07MTOLD", false);
                                editorSharePrepare.putBoolean("DDD8CX5RSIA755BWSKOJYA0OLD", false);
                                editorSharePrepare.putBoolean("DDDIJV8XQQFR8NVH6UBNREQOLD", false);
                                editorSharePrepare.putBoolean("DDDBIMCQPWABGZFKE03H16AOLD", false);
                                editorSharePrepare.putBoolean("DDD38V10MG0G9QBA0I9HC3MOLD", false);
                                editorSharePrepare.putBoolean("DDD04XG1MDGSVU14EW3JZW8OLD", false);

                                editorSharePrepare.putBoolean("DDDYMDWUGGL6M6PV6HTRLPPBQTUQOLD", false);
                                editorSharePrepare.putBoolean("DDD00YMTB43YGGPZ1OIUCVS06RYOLD", false);
                                editorSharePrepare.putBoolean("DDDEG3J9WGZ3GWP96GGXT07MTOLD", false);
                                editorSharePrepare.putBoolean("DDD8CX5RSGGIA755BWSKOJYA0OLD", false);
                                editorSharePrepare.putBoolean("DDDIJV8XQQFR8NVH6UBGGNREQOLD", false);
                                editorSharePrepare.putBoolean("DDDBIMCQPWAGGBGZFKE03H16AOLD", false);
                                editorSharePrepare.putBoolean("DDD38V10MG0G9QBA0I9HGGC3MOLD", false);
                                editorSharePrepare.putBoolean("DDD04XG1MDGGGSVU14EW3JZW8OLD", false);

                                editorSharePrepare.apply();
                            } catch (Exception e) {
                                // Only logged. verifyStatus stays "1" and the proApiPref writes
                                // still run.
                                e.printStackTrace();
                            }

                            // The first-run flag is written again as false, although this branch
                            // runs only when it is already false. Overwriting it does not change
                            // which branch later launches take.
                            try {
                                editorProApi.putBoolean("ADFIIWTFVKMNVKFBULPTBBKUZSIVIQX", false);
                                editorProApi.putString("kVHrfsUWunS4MnoxmVlWLlcuzmTD72IjRhtKVAwoTj52UV58y9", DeviceUtils.getDeviceID(ctx));
                                editorProApi.putString("CPVDGJHBDI", api_key);
                                // DNVEOGGXNK is replaced with the newly decoded key. The next
                                // launch skips the request only if api_key equals this new value.
                                editorProApi.putString("DNVEOGGXNK", decode_api_key);
                                
                                editorProApi.putBoolean("aSy5bif4qac8mCiPzimYSxeXhfnpLQHCcnjI2Ky7IyN4zxEoBH", true);
                                editorProApi.putBoolean("jVWvf4LZhEMTzkbM6sB6AZzcHvoOZGZcZtrXZQkfMX5EeEO7tF", true);
                                editorProApi.putBoolean("glq1TP29mnc6jVcSvZyd0wKWBx3u00oY6X5QFGR8eHPdMLkrma", true);
                                editorProApi.putBoolean("dPauASzmZRmS8AUxFCzEEmozaTQAmuy6Zhc16Qm9AwEaUfav5p", true);
                                editorProApi.putBoolean("iSrf0PrV59LSUY2NcrBdWMgrs8OCz2cS32ev2JnkNzXBQ1CRqq", true);
                                editorProApi.putBoolean("xQqr3wLRXvwPDA5OR4ZuDw9bmWF83qWO4G0n0GPxonwR2llkyy", true);
                                editorProApi.putBoolean("faikEKtOpWVsr1RIOiRWRcQDyNmeYzPwMgIqXVnUqfhJZFSbQf", true);
                                editorProApi.putBoolean("xzBYwUtTsUTyMf55BZMdwSmHhXAZbulUxBS6p1ysKwC2mP91Dj", true);
                                editorProApi.putBoolean("e4OAqWdgHOMkQynXQ0ZSSkWxiDW06Rxzz1bWykOKpxc22A0sZk", true);
                                editorProApi.putBoolean("uAFrnGcF8utdaQ2BZEyeXbqULNI4h9KuJoNW30DAoMZV50mwJW", true);
                                editorProApi.putBoolean("FRkoUvPZAnqsxoF15JyT7WAQVozSH9jpKIvjFpERiPs1xiNDGT", true);
                                // One apply covers the keys and the eleven flags together. An
                                // exception before this line leaves all of them unchanged.
                                editorProApi.apply();

                                // is_extended is refreshed from this reply's license type, so a
                                // change in license type since the last run is recorded here.
                                editor.putBoolean("is_extended", isLicense);
                                editor.apply();
                            } catch (Exception e) {
                                // Only logged. verifyStatus stays "1", so onPostExecute reports
                                // success even though the saved keys may still mismatch and force
                                // another request next time.
                                e.printStackTrace();
                            }

                            try {
                                if (!REQUIRED_KEYS_API.isEmpty()) {
                                    REQUIRED_KEYS_API.clear();
                                    REQUIRED_KEYS_API = Arrays.asList(
                                            "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
                                            "[icIDAMatLzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M[icIDAMatLzF%0E)+jR'_6U~hcK7q}]hgDAaXpp1OvvqNG4u2M",
                                            "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
                                            "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
                                            ",4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{6N#(21@n;O,4e5j9e(Zfg}O_wfc3U]=O3Neol}Q~~Z7%o)9je{6N#(21@n;O",
                                            "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
                                            "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
                                            "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
                                            "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
                                            "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1",
                                            "QCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtLQCU7vHHCAnb#4'lcyV2ks5DhbWkKnEITKks2RssijmdNBi8OtL",
                                            "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
                                            "+ufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZx+ufU!NMW$$~AJp.NC.{vB)Y=SqSc;Yt_$T7D;@E(VSK^XhHZZx",
                                            "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
                                            "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
                                            "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
                                            "DH0DzIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVcDH0DzIb}aF;ZB0umdaPSA&S_y&d7eQ-4qrNY+^S4oLPzJubiVc",
                                            "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoy",
                                            "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
                                            "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU",
                                            "vnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16TvnWLce98bSNMZEtdxdx6wi9DmzsonfoHR9tFMPkN6IxIC5o16T",
                                            "0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ0Bd2q0B5bLFFY6OkWzD3ejzRa8zJGw5NS0htkjLwxSt4VfWkqZ",
                                            "ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1ZOhNigNq2FWGJq2Zu5gYnAtX2AcZcnV7G29g3V2nGZrGyjUik1",
                                            "qypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSoqypSBEZbtWcs9eSUGNFGa5Z4KTDllAp10PQvYiwrQC4wYFUeSo",
                                            "9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti9laqaAdpf6z2evcCmGsVosZv5hnx2AwKfs25hiqz37fwbu33Ti",
                                            "545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G545kyJInaxFtUtcfK7BtNRxjRJqpl29uh4Ju8XAlkkLEKXxv4G",
                                            "94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K94w0YToyMSsy11CXXXULkGjJgXs6KAwR1AEay3wt8OxdMFvy3K",
                                            "2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k2wBM5WidKZw4TIg13MJRNBnyGF375dJEej7sokaaRBCFn47e2k",
                                            "VVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWfVVEFsYOhkCKwm6geC27PocCo3d3hW5WLLxVc2WdLo5me1azvWf",
                                            "RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1RJf2tMxMoHSEqv5mn4489uvgyftLsGKzg2NxRKfWo1WxVJAjz1",
                                            "lRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnPlRflt8A3wliQsmdjx8ifGrp4WyPseV45EkzAxAXk5aTcPZsnnP",
                                            "WEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jAWEDTwnaYaeGmcr8PMWEjl6TuV9XAalnLVb8KrpnxcR9Wevq9jA",
                                            "Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3Ad3tU4rrn5FGe1mUIs0gXqxK26eTzdwf1QYtKQ2msXgNbIdMW3",
                                            "UMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlmUMdRSgXno5R595OJmG3EPz1Z8SNts5p4uBBqPPnBCZIMKdoFlm",
                                            "P7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1QznP7l6CHT8nmjabAr1WmsVNJCvdgVt8RbVKknypNBnc8s6zH1Qzn",
                                            "InYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwfInYJF9U8VwfVuvnMxvdoEiKnDad7RAa79ZBaiazABaXIbKnBwf",
                                            "CQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVYCQ1HJQj2bksX7FZ4VOpSRzjKj5RxHGctHq7ztMOUZggfQRozVY",
                                            "UNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoyUNuCvi0kuU8GrZd7TwFbyszJIalbTh2TRbd07TBlRGeEPcjCoy",
                                            "HS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1wHS4EPQ1Ms3LnXuCJ4o0j0moHMeUYykTEeanaZQf9iRhH56Xz1w",
                                            "4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU4GfdUrhVrog274MrIChbaaiLEDv6OPNdaLtgdahaHJ6BPKW6CU");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // Keys match, so no network call and no preference writes happen. Setting
                    // verifyStatus to "1" makes onPostExecute call onConnected, and message keeps
                    // its initial empty value.
                    verifyStatus = "1";
                }
            }

            // Reached after either branch when no exception escaped. "1" means only that the run
            // finished; onPostExecute reads verifyStatus for the actual outcome.
            return "1";

        } catch (Exception e) {
            // Network, JSON, cast and resource lookup errors all end here. "0" makes onPostExecute
            // call onError with an empty string and ignore message, so a reason set earlier in a
            // partial run is not shown.
            return "0";
        }
    }

    /**
     * Maps the result onto the listener. null gives onError(""). "1" with verifyStatus "0" gives
     * onError(message). "1" with any other verifyStatus gives onConnected. Any other result,
     * including "0", gives onError("").
     */
    @Override
    public void onPostExecute(String result) {
        // doInBackground never returns null, so this case arises only if null is passed in
        // directly.
        if (null == result) {
            listener.onError("");
        } else if ("1".equals(result)) {
            // Only the exact string "0" counts as failure here; any other status, including values
            // copied from the reply, leads to onConnected.
            if ("0".equals(verifyStatus)) {
                listener.onError(message);
            } else {
                listener.onConnected();
            }
        } else {
            listener.onError("");
        }
    }

    /**
     * The listener is told about the start before the superclass's onPreExecute runs, so listener
     * code always comes first.
     */
    @Override
    public void onPreExecute() {
        listener.onStartPairing();
        super.onPreExecute();
    }
}
