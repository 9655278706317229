/*
 * Robolectric tests of the wallet, covering withdrawal and its records, the income list and the
 * payout-account screens, all against the local test server. setUp logs in one fixture user and
 * seeds the local balance, account count and mobile that these screens read. Money is kept on the
 * server as integer fen and shown in yuan, so money() formats server amounts for comparison with
 * screen text. Screens that the wallet starts for a result are rebuilt with start() from the
 * captured intent, and returnTo brings the test back to the caller.
 */
package com.dalretia.user.wallet

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.wechat.friends.Wechat
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.base.utils.SPUtils
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.waitUntil
import com.dalretia.user.R
import com.dalretia.testing.awaitToast
import com.dalretia.user.UserScreens.clientSignsIn
import com.dalretia.testing.allViews
import com.dalretia.testing.confirmDialog
import com.dalretia.testing.dialogWith
import com.dalretia.testing.enabled
import com.dalretia.testing.installClient
import com.dalretia.testing.nextStartedForResult
import com.dalretia.testing.returnTo
import com.dalretia.testing.texts
import com.dalretia.testing.Screens.next
import com.dalretia.testing.Screens.start
import com.dalretia.testing.tap
import com.dalretia.testing.text
import com.dalretia.testing.type
import com.dalretia.user.wallet.view.BindAlipayActivity
import com.dalretia.user.wallet.view.BindWxpayActivity
import com.dalretia.user.wallet.view.PersonalCardActivity
import com.dalretia.user.wallet.view.PersonalWalletActivity
import com.dalretia.user.wallet.view.SalaryListActivity
import com.dalretia.user.wallet.view.WithdrawActivity
import com.dalretia.user.wallet.view.WithdrawDetailsActivity
import com.dalretia.stubserver.BackendServer
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @After
    fun closeScreens() = Screens.closeAll()

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestServer.start()
        TestServer.login("13800000000", "abc123")
        // what the login stored of the profile (LoginSuccess): the balance and the payout accounts
        val me = TestServer.user("13800000000")!!
        SPUtils.putString("cash", String.format("%.2f", me.get("cash_fen").asLong / 100.0))
        SPUtils.putInt("card_count", 1)
        SPUtils.putString("mobile", "13800000000")
    }

    /**
     * Converts fen to yuan text with two decimals: 2005 becomes 20.05.
     */
    private fun money(fen: Long) = String.format("%.2f", fen / 100.0)

    private fun openWallet(): PersonalWalletActivity {
        ARouter.getInstance().build("/wallet/myWallet").navigation()
        return next(PersonalWalletActivity::class.java)
    }

    /**
     * Waits until the adapter has at least one item, so an empty list fails the wait instead of
     * passing an equals check against 0. The count is returned afterwards, so callers can still
     * catch extra rows.
     */
    private fun RecyclerView.rows(): Int {
        waitUntil(message = "the list") { (adapter?.itemCount ?: 0) > 0 }
        return adapter!!.itemCount
    }

    /** Under 20 yuan is refused; 20.05 yuan goes out as 2005 fen, the balance drops and the record shows. */
    @Test
    fun withdrawsMoney() {
        val before = TestServer.user("13800000000")!!.get("cash_fen").asLong
        val wallet = openWallet()
        assertEquals(money(before), wallet.text(R.id.mTvCash))
        wallet.tap(R.id.mTvWithdraw)
        // The withdraw screen was started for a result; start rebuilds it from that intent so the
        // test can drive it.
        val screen = start(WithdrawActivity::class.java, nextStartedForResult().intent)
        // The default payout account is loaded from the server and shown with its number masked.
        waitUntil(message = "the default account") { screen.text(R.id.mTvPayName) == "支付宝(138****0000)" }
        // deleting the digit of "1." leaves a lone point, which counts as 0
        screen.findViewById<EditText>(R.id.mEtCash).apply { setText("1.") }.text.delete(0, 1)
        // 10 yuan is a valid amount, so commit is enabled, but it is below the 20-yuan minimum and
        // must be refused with a toast.
        screen.type(R.id.mEtCash, "10")
        assertTrue(screen.enabled(R.id.mTvCommit))
        screen.tap(R.id.mTvCommit)
        awaitToast("提现金额需要大于20元")
        // 20.05 yuan must reach the server as exactly 2005 fen. The check below would catch any
        // rounding, such as 20.05 becoming 2004.
        screen.type(R.id.mEtCash, "20.05")
        screen.tap(R.id.mTvCommit)
        awaitToast("提现成功")
        waitUntil(message = "withdrawn") { screen.isFinishing }
        assertEquals(before - 2005, TestServer.user("13800000000")!!.get("cash_fen").asLong)

        // Back on the wallet, the balance text must change to the new server balance.
        screen.returnTo(wallet)
        waitUntil(message = "the new balance") { wallet.text(R.id.mTvCash) == money(before - 2005) }
        wallet.tap(R.id.mLlWithdrawDetails)
        val records = next(WithdrawDetailsActivity::class.java)
        val list = records.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals(1, list.rows())
        waitUntil(message = "the record") { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The record row must show the masked account, the under-review label and the amount.
        assertTrue(texts(row).containsAll(listOf("支付宝(138****0000)", "审核中", "20.05")))
    }

    /** With the login expired, the withdraw page asks to log in again and its spinner goes away. */
    @Test
    fun withdrawWithAnExpiredLoginStopsLoading() {
        // A token that the server does not know makes the page's first request fail as an expired
        // login.
        SPUtils.putString("token", "a-token-the-server-no-longer-knows")
        start(WithdrawActivity::class.java)
        dialogWith(R.id.mEasyDialogRight)
        // Passes only if no dialog that is still showing contains a ProgressBar, meaning the
        // loading dialog was dismissed once the re-login dialog appeared.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && allViews(it.window!!.decorView).any { v -> v is ProgressBar } })
    }

    /** The income list shows the pay for the finished job. */
    @Test
    fun listsTheIncome() {
        val wallet = openWallet()
        wallet.tap(R.id.mLlIncomeDetails)
        val screen = next(SalaryListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals(1, list.rows())
        waitUntil(message = "the row") { list.findViewHolderForAdapterPosition(0) != null }
        // The fixture's single income row equals the whole balance, so its amount text is the
        // formatted cash_fen.
        assertTrue(texts(list.findViewHolderForAdapterPosition(0)!!.itemView).contains(money(TestServer.user("13800000000")!!.get("cash_fen").asLong)))
    }

    /** Payout accounts: the Alipay account is removed and added again, and a WeChat one is added. */
    @Test
    fun managesThePayoutAccounts() {
        val wallet = openWallet()
        wallet.tap(R.id.mLlAccount)
        val cards = start(PersonalCardActivity::class.java, nextStartedForResult().intent)
        // The unbind control becomes visible only once the accounts have loaded and an Alipay
        // account exists.
        waitUntil(message = "the Alipay account") { cards.findViewById<View>(R.id.mTvUnbindAlipay).visibility == View.VISIBLE }
        assertEquals("138****0000", cards.text(R.id.mTvAlipyAccount))
        cards.tap(R.id.mTvUnbindAlipay)
        confirmDialog()
        awaitToast("您已经移除该卡片")
        waitUntil(message = "no Alipay account") { cards.findViewById<View>(R.id.mIvAddAlipay).visibility == View.VISIBLE }
        // Backing out and returning lets the wallet reload its account line. With the only account
        // gone, that line must read 去添加.
        cards.onBackPressed()
        cards.returnTo(wallet)
        waitUntil(message = "no account in the wallet") { accountState(wallet) == "去添加" }

        wallet.tap(R.id.mLlAccount)
        val cards2 = start(PersonalCardActivity::class.java, nextStartedForResult().intent)
        addAccounts(cards2)
        cards2.onBackPressed()
        cards2.returnTo(wallet)
        waitUntil(message = "accounts in the wallet") { accountState(wallet) == "已添加" }
    }

    /** The wallet's account line: 已添加 or 去添加. */
    private fun accountState(wallet: Activity) = texts(wallet.findViewById(R.id.mLlAccount)).last()

    /**
     * Binds an Alipay account and then a WeChat payout account on an accounts screen that has
     * neither. Each bind requests an SMS code and reads it back from the test server with
     * lastSmsCode. The stored card is then checked by its type: 1 for Alipay, 2 for WeChat.
     */
    private fun addAccounts(cards: PersonalCardActivity) {
        waitUntil(message = "the accounts") { cards.findViewById<View>(R.id.mIvAddAlipay).visibility == View.VISIBLE }

        cards.tap(R.id.mIvAddAlipay)
        val alipay = start(BindAlipayActivity::class.java, nextStartedForResult().intent)
        assertEquals("13800000000", alipay.text(R.id.mTvOldPhone))
        alipay.tap(R.id.mTvGetCode)
        awaitToast("验证码发送成功！")
        alipay.type(R.id.mSetAccount, "li@example.com")
        alipay.type(R.id.mEtName, "李同学")
        alipay.type(R.id.mSetCode, server.lastSmsCode("13800000000"))
        alipay.tap(R.id.mBtnCommit)
        awaitToast("已成功绑定支付宝收款账户")
        waitUntil(message = "bound") { alipay.isFinishing }
        alipay.returnTo(cards)
        assertEquals("li@example.com", card(1).get("card").asString)

        // The WeChat bind begins with a WeChat sign-in, so the client is installed and
        // clientSignsIn answers with an openid and a nickname. The bind screen must show the
        // nickname as the account, and the stored card must be the openid.
        installClient("com.tencent.mm")
        cards.tap(R.id.mIvAddWx)
        clientSignsIn(Wechat.NAME, "openid" to "wx-open-9", "nickname" to "小李")
        val wxpay = next(BindWxpayActivity::class.java)
        assertEquals("小李", wxpay.text(R.id.mSetAccount))
        wxpay.tap(R.id.mTvGetCode)
        awaitToast("验证码发送成功！")
        wxpay.type(R.id.mEtName, "李同学")
        wxpay.type(R.id.mSetCode, server.lastSmsCode("13800000000"))
        wxpay.tap(R.id.mBtnCommit)
        awaitToast("已成功绑定微信收款账户")
        waitUntil(message = "bound") { wxpay.isFinishing }
        wxpay.returnTo(cards)
        assertEquals("wx-open-9", card(2).get("card").asString)
        assertEquals("小李", card(2).get("nick_name").asString)
    }

    /**
     * single() fails when no card, or more than one card, has the type, so each lookup also checks
     * that the bind did not add a duplicate.
     */
    private fun card(type: Int): JsonObject = server.cards().single { it.get("type").asInt == type }
}
