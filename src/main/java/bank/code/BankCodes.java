/*
 * Maps a short uppercase code string to a fixed display name through one string switch, reached
 * only through the shared lookup object in the static field. Callers go through
 * BankCodes.instance.getBankName(code). Nothing is written after the object is built, so calls
 * need no ordering and can come from any thread. A null code throws before any matching happens,
 * and any code without an exact case label yields an empty string. The Kotlin runtime classes
 * supply the constructor marker type and the null check.
 */
package bank.code;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The outer class holds no instance state of its own and serves only as the holder of the static
 * lookup object below.
 */
public class BankCodes {

    /**
     * Built once when BankCodes is initialised, passing null for the unused marker. The field is
     * final, so the reference cannot be swapped. Other instances can still be made through the
     * public constructor, but they behave identically because the nested class has no fields.
     */
    public static final BankNameLookup instance = new BankNameLookup(null);

    /**
     * The class has no fields, so getBankName's result depends only on its argument and repeated
     * calls with the same code always give the same string.
     */
    public static final class BankNameLookup {
        /**
         * The marker argument is ignored by the body, so null is an acceptable value and is what
         * the static field passes.
         */
        public BankNameLookup(DefaultConstructorMarker marker){}

        // Returns the bank's display name for its code, or "" for an unknown code.
        public final String getBankName(String code){
            // The explicit check must come before the switch. A Java switch on a null String
            // throws NullPointerException from the hash lookup, with no mention of which parameter
            // was null. Checking first makes the failure name the parameter "code" instead.
            if(code == null) {
                Intrinsics.checkNotNullParameter(code, "code");
                // Intrinsics.checkNotNullParameter throws on null. This line only makes the
                // branch end visibly so it cannot fall through to the switch.
                throw null;
            }
            // Matching is exact and case-sensitive: the string's hash selects candidate labels,
            // then equals confirms the match. For example, "icbc" or "ICBC " with a trailing space
            // matches nothing and falls through to the empty result. Every case returns directly,
            // so there is no fall-through between labels and no break is needed. Label order has
            // no effect on the result, since the compiler rejects duplicate labels. A new code
            // therefore needs one new unique case line anywhere in the switch.
            switch (code) {
                // Labels range from three to nine characters, and long and short codes are mixed
                // freely, because the switch does not depend on length or ordering.
                case "DAQINGB":
                    return "龙江银行";
                case "JHBANK":
                    return "金华银行";
                case "JINCHB":
                    // The value is returned exactly as written, including the Latin letters
                    // appended to the Chinese text, so callers that display it show that suffix
                    // too.
                    return "晋城银行JCBANK";
                case "JJBANK":
                    return "九江银行";
                case "JLBANK":
                    return "吉林银行";
                case "JNBANK":
                    return "济宁银行";
                case "JSBANK":
                    return "江苏银行";
                case "JXBANK":
                    return "嘉兴银行";
                case "JZBANK":
                    return "晋中市商业银行";
                case "LANGFB":
                    return "廊坊银行";
                case "LSBANK":
                    return "莱商银行";
                case "LYBANK":
                    return "洛阳银行";
                case "MTBANK":
                    return "浙江民泰商业银行";
                case "NBBANK":
                    return "宁波银行";
                case "NXBANK":
                    return "宁夏银行";
                case "ORBANK":
                    return "鄂尔多斯银行";
                case "QLBANK":
                    return "齐鲁银行";
                case "SHBANK":
                    return "上海银行";
                case "SJBANK":
                    return "盛京银行";
                case "SRBANK":
                    return "上饶银行";
                case "SXRCCU":
                    return "陕西信合";
                case "XABANK":
                    return "西安银行";
                case "XLBANK":
                    return "中山小榄村镇银行";
                case "XXBANK":
                    return "新乡银行";
                case "XYBANK":
                    return "信阳银行";
                case "ZJKCCB":
                    return "张家口市商业银行";
                case "ZJTLCB":
                    return "浙江泰隆商业银行";
                case "ZZBANK":
                    return "郑州银行";
                case "SPABANK":
                    return "平安银行";
                case "KORLABANK":
                    return "库尔勒市商业银行";
                case "ABC":
                    return "中国农业银行";
                case "BGB":
                    return "广西北部湾银行";
                case "BHB":
                    return "河北银行";
                // Short codes that are prefixes of longer ones do not collide. "BOC" matches only
                // the exact three-letter input, while "BOCD" and "BOCY" below each return their
                // own different names.
                case "BOC":
                    return "中国银行";
                case "BOD":
                    return "东莞银行";
                case "BOP":
                    return "平顶山银行";
                case "BSB":
                    return "包商银行";
                case "CCB":
                    return "中国建设银行";
                case "CDB":
                    return "国家开发银行";
                case "CEB":
                    return "中国光大银行";
                case "CIB":
                    return "兴业银行";
                case "CMB":
                    return "招商银行";
                case "DLB":
                    return "大连银行";
                case "FDB":
                    return "富滇银行";
                case "GCB":
                    return "广州银行";
                case "GDB":
                    return "广东发展银行";
                case "GZB":
                    return "赣州银行";
                case "HBC":
                    return "湖北银行";
                case "HKB":
                    return "汉口银行";
                // "JSB", "JSBANK" and "JSRCU" are three separate labels with three different
                // names. A caller must pass the exact code, since a shortened or extended form
                // selects a different entry or none.
                case "JSB":
                    return "晋商银行";
                case "KLB":
                    return "昆仑银行";
                case "NCB":
                    return "南昌银行";
                case "NHB":
                    return "南海农村信用联社";
                case "XTB":
                    return "邢台银行";
                case "ARCU":
                    return "安徽省农村信用社";
                case "ASCB":
                    return "鞍山银行";
                case "AYCB":
                    return "安阳银行";
                case "BOCD":
                    return "承德银行";
                case "BOCY":
                    return "朝阳银行";
                case "BODD":
                    return "丹东银行";
                case "BOJZ":
                    return "锦州银行";
                case "BOQH":
                    return "青海银行";
                case "BOSZ":
                    return "苏州银行";
                case "BOYK":
                    return "营口银行";
                case "BOZK":
                    return "周口银行";
                case "BZMD":
                    return "驻马店银行";
                case "CBKF":
                    return "开封市商业银行";
                case "CDCB":
                    return "成都银行";
                case "CGNB":
                    return "南充市商业银行";
                case "CMBC":
                    return "中国民生银行";
                case "COMM":
                    return "交通银行";
                case "CSCB":
                    return "长沙银行";
                case "CZCB":
                    return "浙江稠州商业银行";
                case "DYCB":
                    return "德阳商业银行";
                case "FSCB":
                    return "抚顺银行";
                case "FXCB":
                    return "阜新银行";
                // Labels may contain digits, as this one does, and the digit is compared like any
                // other character.
                case "H3CB":
                    return "内蒙古银行";
                case "GRCB":
                    return "广州农商银行";
                case "GYCB":
                    return "贵阳市商业银行";
                case "HSBK":
                    return "衡水银行";
                case "HZCB":
                    return "杭州银行";
                case "ICBC":
                    return "中国工商银行";
                case "JRCB":
                    return "江苏江阴农村商业银行";
                case "KSRB":
                    return "昆山农村商业银行";
                case "LSBC":
                    return "临商银行";
                case "LYCB":
                    return "辽阳市商业银行";
                case "LZYH":
                    return "兰州银行";
                case "NBYZ":
                    return "鄞州银行";
                case "NHQS":
                    return "农信银清算中心";
                case "NJCB":
                    return "南京银行";
                case "NYNB":
                    return "广东南粤银行";
                case "PSBC":
                    return "中国邮政储蓄银行";
                case "SCCB":
                    return "三门峡银行";
                case "SDEB":
                    return "顺德农商银行";
                case "SPDB":
                    return "上海浦东发展银行";
                case "SRCB":
                    return "深圳农村商业银行";
                case "SXCB":
                    return "绍兴银行";
                case "TCCB":
                    return "天津银行";
                case "TRCB":
                    return "天津农商银行";
                case "TZCB":
                    return "台州银行";
                case "WRCB":
                    return "无锡农村商业银行";
                case "WZCB":
                    return "温州银行";
                case "XCYH":
                    return "许昌银行";
                case "ZBCB":
                    return "齐商银行";
                case "ZJNX":
                    return "浙江省农村信用社联合社";
                case "BJRCB":
                    return "北京农村商业银行";
                case "CBBQS":
                    return "城市商业银行资金清算中心";
                case "CDRCB":
                    return "成都农商银行";
                case "CITIC":
                    return "中信银行";
                case "CSRCB":
                    return "常熟农村商业银行";
                case "CZRCB":
                    return "常州农村信用联社";
                case "DYCCB":
                    return "东营市商业银行";
                case "GDRCC":
                    return "广东省农村信用社联合社";
                case "GSRCU":
                    return "甘肃省农村信用";
                case "GXRCU":
                    return "广西省农村信用";
                case "GZRCU":
                    return "贵州省农村信用社";
                case "HBRCU":
                    return "河北省农村信用社";
                case "HKBEA":
                    return "东亚银行";
                // "HNRCC" and "HNRCU" differ only in their last letter yet map to different names,
                // so a one-character typo in the input silently returns another entry rather than
                // the empty default.
                case "HNRCC":
                    return "湖南省农村信用社";
                case "HNRCU":
                    return "河南省农村信用";
                case "HRXJB":
                    return "华融湘江银行";
                case "HURCB":
                    return "湖北省农村信用社";
                case "HZCCB":
                    return "湖州市商业银行";
                case "JLRCU":
                    return "吉林农信";
                case "JSRCU":
                    return "江苏省农村信用联合社";
                case "JXRCU":
                    return "江西省农村信用";
                case "LSCCB":
                    return "乐山市商业银行";
                case "NXRCU":
                    return "宁夏黄河农村商业银行";
                case "QDCCB":
                    return "青岛银行";
                case "SCRCU":
                    return "四川省农村信用";
                case "SDRCU":
                    return "山东农信";
                case "SHRCB":
                    return "上海农村商业银行";
                case "SZSBK":
                    return "石嘴山银行";
                case "TACCB":
                    return "泰安市商业银行";
                case "TCRCB":
                    return "江苏太仓农村商业银行";
                case "WHCCB":
                    return "威海市商业银行";
                case "WHRCB":
                    return "武汉农村商业银行";
                case "WJRCB":
                    return "吴江农商银行";
                case "YBCCB":
                    return "宜宾市商业银行";
                case "YDRCB":
                    return "尧都农商行";
                case "YNRCC":
                    return "云南省农村信用社";
                case "YQCCB":
                    return "阳泉银行";
                case "YXCCB":
                    return "玉溪市商业银行";
                case "ZGCCB":
                    return "自贡市商业银行";
                case "URMQCCB":
                    return "乌鲁木齐市商业银行";
                case "ZRCBANK":
                    return "张家港农村商业银行";
                case "HANABANK":
                    return "韩亚银行";
                case "ZYCBANK":
                    return "遵义市商业银行";
                // This label and "HBYCBANK" further down are separate entries from "HBC", each
                // with its own longer name. Inputs that share the leading letters are not grouped
                // together.
                case "HBHSBANK":
                    return "湖北银行黄石分行";
                case "CRCBANK":
                    return "重庆农村商业银行";
                case "BANKWF":
                    return "潍坊银行";
                case "BJBANK":
                    return "北京银行";
                case "BOHAIB":
                    return "渤海银行";
                case "CCQTGB":
                    return "重庆三峡银行";
                case "HBYCBANK":
                    return "湖北银行宜昌分行";
                case "CQBANK":
                    return "重庆银行";
                case "CZBANK":
                    return "浙商银行";
                case "DRCBCL":
                    return "东莞农村商业银行";
                case "DZBANK":
                    return "德州银行";
                case "EGBANK":
                    return "恒丰银行";
                case "FJHXBC":
                    return "福建海峡银行";
                case "GLBANK":
                    return "桂林银行";
                case "HDBANK":
                    return "邯郸银行";
                case "HSBANK":
                    return "徽商银行";
                case "HXBANK":
                    // This is the last case. Every case in the switch returns a non-empty string,
                    // which keeps the empty string below free to mean only that the code was not
                    // recognised.
                    return "华夏银行";
            }
            // Reached for any code that matched no label, including an empty input string. Because
            // no known code maps to an empty name, callers can test the result for emptiness to
            // detect an unknown code without a separate lookup.
            return "";
        }
    }
}
