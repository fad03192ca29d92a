// Stand-in for the BBPOS device SDK's listener interface (minified name j4_2), which cannot be had
// here: the callbacks DeviceEventForwarder implements, under the names it gives them. The stand-in
// DeviceController calls only onNoDeviceDetected (h) and onDeviceHere, since no reader is ever
// found.
package com.bbpos.bbdevice001.f_2;

import android.bluetooth.BluetoothDevice;

import java.util.Hashtable;
import java.util.List;

public interface j4_2 {
    void onRequestSetAmount();

    void onReturnAmount(Hashtable<String, String> hashtable);

    void onReturnEnableInputAmountResult(boolean isSuccess);

    void onReturnDisableInputAmountResult(boolean isSuccess);

    void onRequestFinalConfirm();

    void onRequestKeypadResponse();

    void onRequestOnlineProcess(String tlv);

    void onReturnBatchData(String tlv);

    void onReturnEmvCardDataResult(boolean isSuccess, String cardData);

    void onReturnEmvCardNumber(boolean isSuccess, String cardNumber);

    void onReturnEmvReport(String emvReport);

    void onReturnEmvReportList(Hashtable<String, String> cardSecDiagResult);

    void onRequestStartEmv();

    void onUsbConnected();

    void onUsbDisconnected();

    void onPowerButtonPressed();

    void onEnterStandbyMode();

    void onDeviceReset();

    void onPowerDown();

    void onDeviceDisplayingPrompt();

    void onPrintDataCancelled();

    void onPrintDataEnd();

    void onWaitingReprintOrPrintNext();

    void onSerialConnected();

    void onSerialDisconnected();

    void onReturnNfcDataExchangeResult(boolean isSuccess, Hashtable<String, String> data);

    void onReturnUpdateAIDResult(Hashtable<String, ai> checkAIDsResultTable);

    void onReturnReadAIDResult(Hashtable<String, Object> aidTable);

    void onReturnDisableAccountSelectionResult(boolean isSuccess);

    void onReturnEnableAccountSelectionResult(boolean isSuccess);

    void onReturnInjectSessionKeyResult(boolean isSuccess, Hashtable<String, String> resultKsn);

    void e(boolean isSuccess, String data);

    void onReturnPowerOffIccResult(boolean isSuccess);

    void onReturnApduResult(boolean isSuccess, Hashtable<String, String> data);

    void onReturnReversalData(String tlv);

    void onReturnEncryptDataResult(boolean isSuccess, Hashtable<String, String> data);

    void onReturnEncryptPinResult(boolean isSuccess, Hashtable<String, String> data);

    void onRequestTerminalTime();

    void onReturnControlLEDResult(boolean isSuccess, String data);

    void onReturnCancelCheckCardResult(boolean isSuccess);

    void z(g_2 checkCardResult, Hashtable<String, String> decodeData);

    void onSessionInitialized();

    void s(ah pEDError, String data);

    void q(Hashtable<String, String> resultKsn);

    void onRequestClearDisplay();

    void G(n_2 displayText);

    void J(List<String> applicationNameList, boolean isContactless);

    void onReturnUpdateWiFiSettingsResult(boolean isSuccess, Hashtable<String, ai> data);

    void onReturnUpdateGprsSettingsResult(boolean isSuccess, Hashtable<String, ai> data);

    void onReturnReadWiFiSettingsResult(boolean isSuccess, Hashtable<String, Object> data);

    void onReturnReadGprsSettingsResult(boolean isSuccess, Hashtable<String, Object> data);

    void onReturnDeviceInfo(Hashtable<String, String> deviceInfoData);

    void onReturnUpdateCAPKResult(boolean isSuccess);

    void onReturnCAPKList(List<n2.a_2> list);

    void onReturnCAPKLocation(String location);

    void B(ab_2 pinEntrySource);

    void v(BluetoothDevice bluetoothDevice);

    void L(BluetoothDevice bluetoothDevice);

    void w();

    void onDeviceHere(boolean isDeviceHere);

    void T(ai readTerminalSettingResult, String hexString);

    void A(boolean bool);

    void C(List<BluetoothDevice> list);

    void O();

    void g0(t_2 error, String message);

    void t(i_2 id);

    void u(int i);

    void U(y_2 nfcResult, Hashtable<String, Object> data);

    void X(aa_2 pinEntryResult, Hashtable<String, String> hashtable);

    void c(boolean isSuccess, Hashtable<String, String> data);

    void r(boolean isSuccess);

    void V(Hashtable<String, String> hashtable);

    void a(boolean isSuccess);

    void b(boolean isSuccess, Hashtable<String, String> data);

    void Q();

    void c0(boolean isConfirmed);

    void R(n2.a_2 capkDetail);

    void D(f_3 waitForCardResult);

    void P(ad_2 productionTest, String orderNum);

    void b0(ad_2 productionTest, ae_2 productionTestResult, String orderNum);

    void Y(ad_2 productionTest, boolean isSuccess);

    void d();

    void S(boolean isSuccess, Hashtable<String, String> data);

    void h();

    void a0(boolean status);

    void f(Hashtable<Integer, String> responseData);

    void j(String apdu);

    void W(al status, Hashtable<String, Object> hashtable);

    void M(ai updateTerminalSettingResult);

    void l(String[] emvLogs);

    void n(String[] emvLogs);

    void g();

    void i();

    void k();

    void o();

    void F(boolean isSuccess);

    void H();

    void I(int i);

    void N(m_2 status);

    void h0(j_2 status);

    void f0(com.bbpos.bbdevice001.f_2.a_2 status, int i);

    void y(ac_2 printResult);

    void onReturnAmountConfirmResult(boolean isSuccess);

    void p(Hashtable<String, Object> data);

    void d0(String mobileNumber);

    void e0(z_2 error, String errorMessage);

    void K(e_2 batteryLevel);

    void Z(String apduResponse);

    void E(aj transactionResult);

    void m(String questions);

    void x(g_2 cardChecked, String track2Ndata);

    void onRequestPrintData(int index, boolean isRequest);
}
