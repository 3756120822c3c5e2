package com.module.common.data.entity

import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.Serializable

/**
 * Many status fields are String codes, such as "1" or "2" for verification results, so compare
 * them as text, not as numbers or booleans.
 */
class UserSettingEntity :LiveEvent, Serializable {
    //用户id
    var id = 0
    //用户名
    var username = ""
    //创建时间
    var createTime = ""
    //是否初级会员认证 1 成功 ２失败
    var realVerified = ""
    //是否邮箱认证
    var emailVerified = ""
    //是否手机认证 1 成功 ２失败
    var phoneVerified = ""
    //是否设置登录密码
    var loginVerified = ""
    //是否设置资金密码(验证实名认证)
    var fundsVerified = ""
    //是否初级会员资格审核中
    var realAuditing = ""
    //绑定邮箱
    var email = ""
    //真实姓名
    var realName = ""
    //实名认证失败原因
    var realNameRejectReason = ""
    //绑定身份证
    var idCard = ""
    //登录密码设置标识-true-已设置过 false-未设置过
    var loginPwdFlag  = false
    //提现限制时间结束标志(true-可提现,false-提现限制)
    var allowWithdrawal = false
    //提现限制时间长度,负数-小时,正数-天
    var allowWithdrawalCountdown  = 0
    //用户头像url
    var avatar = ""
    //google验证状态(0：关闭 1：开启)
    var googleStatus  = 0
    //是否有充值记录
    var existRecharge  = false
    //是否有充值返佣记录
    var existRechargeBonus  = false
    //是否有交易记录
    var existTrade  = false
    //是否有现货分红记录
    var existSpotBonus  = false
    //是否有币币分红记录
    var existSwapBonus = false
    //是否有法币买币记录
    var existOtcBuy = false
    //签署免责声明状态 0未执行过签署，1已签署，2未签署 3不签署
    var swapSignDisclaimer = 0
    // 是否是认证商家
    var certifiedBusinessStatus = 0 //0：未申请、1：已提交申请、2：已取消、3：审核中（联系客服）、4：审核通过（认证商家）、5：审核不成功
    /**实名认证账户与身份证明相同 0未填,1相同,2不相同*/
    var accountVerified = 1
    var realNameCountry = ""//实名认证国籍
    /**
     * Kept as a String, unlike the Int card type below.
     */
    var realNameStatus  = ""//实名认证状态
    /**实名认证证件类型 1：身份证，2：护照，3：驾驶执照*/
    var realNameCardType = 1
    /**
     * Defaults to 1, the lowest tier, until a value is set.
     */
    var otcRiskLevel = 1//OTC风险认证等级(判断是否进入普通认证页面)1初级2普通3高级/专业
}
