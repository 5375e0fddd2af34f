/*
 * Holds one weather report as plain values: a set of text fields, a run of three-field groups and
 * a list of TianQiBean items. Each value is read and written through its own getter and setter
 * pair. No method derives, parses or checks anything, and every getter returns exactly the
 * reference its setter last stored. Fields are filled one at a time in any order, and a field read
 * before it was set yields null, except the list, which starts empty. Nothing is synchronized, so
 * one thread should finish filling an instance before others read it.
 */
package com.evnedor.jinrichenzhou.activity.weather;

import java.util.ArrayList;
import java.util.List;

//天气
public class WeatherBean {
    /**
     * Every String field starts as null and stays null until its setter is called, so callers
     * reading a field the source never supplied must handle null rather than an empty string.
     */
    private String chengshi;//城市
    /**
     * Kept apart from xiugaishijian further down. The two names differ by one letter and each has
     * its own getter and setter, so a value written to one is never visible through the other.
     */
    private String xiugashijian;//修改时间
    /**
     * Measurements such as this one are held as text, not numbers. Any unit or suffix in the
     * supplied string is kept as is, and a caller needing arithmetic must parse it itself.
     */
    private String wendu;//温度
    private String fengli;//风力
    private String shidu;//湿度
    private String fengxiang;//风向
    private String richushijian;//日出时间
    private String riluoshijian;//日落时间
    private String kongqizhiliang;//空气质量
    /**
     * Unlike its neighbours this field carries no comment, but it is stored and returned as text
     * in exactly the same way.
     */
    private String pm;
    private String jianyi;//建议
    private String dengji;//等级
    /**
     * These five fields have no comment in the code. Like the rest, they are independent text
     * slots with plain accessors, and no other member of the class reads them.
     */
    private String zhouyan;
    private String yiyanhuatan;
    private String xirukeliwu;
    private String eryanhualiu;
    private String eryanhuadan;
    /**
     * Independent of xiugashijian above. Its accessors are getXiugaishijian and setXiugaishijian,
     * so a caller must pick the matching spelling to reach this slot.
     */
    private String xiugaishijian;//修改时间
    //昨日
    private String zuotianshijian;
    /**
     * The zuotian fields form one group, and the baitian and yewan fields form two more. Nothing
     * ties a group together beyond naming, so a partly filled group is possible.
     */
    private String zuotiangaowen;
    private String zuotiandiwen;
    //白天
    private String baitiantianqi;
    private String baitianfengxiang;
    private String baitianfengdengji;
    //夜晚
    private String yewantianqi;
    private String yewanfengxiang;
    private String yewanfengdengji;
    //晨练
    private String chenlianzhishumingchen;
    private String chenlianzhishu;
    private String chenlianxiangxi;
    //舒适
    private String sushiduzhishumingchen;
    private String sushiduzhishu;
    private String sushiduxiangxi;
    //穿衣
    private String chuanyizhishumingchen;
    private String chuanyizhishu;
    private String chuanyixiangxi;
    //感冒
    private String ganmaozhishumingchen;
    private String ganmaozhishu;
    private String ganmaoxiangxi;
    //晾晒
    private String liangsaizhishumingchen;
    private String liangsaizhishu;
    private String liangsaixiangxi;
    //旅游
    private String lvyouzhishumingchen;
    private String lvyouzhishu;
    private String lvyouxiangxi;
    //紫外线
    private String ziwaixianzhishumingchen;
    private String ziwaixianzhishu;
    private String ziwaixianxiangxi;
    //洗车
    private String xichezhishumingchen;
    private String xichezhishu;
    private String xichexiangxi;
    //运动
    private String yundongzhishumingchen;
    private String yundongzhishu;
    private String yundongxiangxi;
    //约会
    private String yuehuizhishumingchen;
    private String yuehuizhishu;
    private String yuehuixiangxi;
    //雨伞
    private String yusanzhishumingchen;
    private String yusanzhishu;
    private String yusanxiangxi;
    /**
     * The only non-String field. It is created empty at construction, so getList returns a usable
     * list even if setList is never called.
     */
    private List<TianQiBean> list = new ArrayList<>();

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's contents directly.
     */
    public List<TianQiBean> getList() {
        return list;
    }

    /**
     * Stores the given reference as is. Later changes the caller makes to that list show up here,
     * and passing null makes getList return null, losing the empty default.
     */
    public void setList(List<TianQiBean> list) {
        this.list = list;
    }

    /**
     * Like every scalar getter below, this one just returns the field. For example, after
     * setChengshi is called with some string s, getChengshi returns that same s.
     */
    public String getChengshi() {
        return chengshi;
    }

    /**
     * Setters overwrite without checks. A second call replaces the first value, and passing null
     * clears the field back to its initial state.
     */
    public void setChengshi(String chengshi) {
        this.chengshi = chengshi;
    }

    /**
     * Reads xiugashijian only. getXiugaishijian further down reads the other, separately stored
     * field.
     */
    public String getXiugashijian() {
        return xiugashijian;
    }

    public void setXiugashijian(String xiugashijian) {
        this.xiugashijian = xiugashijian;
    }

    public String getWendu() {
        return wendu;
    }

    /**
     * No range or format check happens here. A string like "abc" is stored and later returned just
     * as readily as a numeric one.
     */
    public void setWendu(String wendu) {
        this.wendu = wendu;
    }

    public String getFengli() {
        return fengli;
    }

    public void setFengli(String fengli) {
        this.fengli = fengli;
    }

    public String getShidu() {
        return shidu;
    }

    public void setShidu(String shidu) {
        this.shidu = shidu;
    }

    public String getFengxiang() {
        return fengxiang;
    }

    public void setFengxiang(String fengxiang) {
        this.fengxiang = fengxiang;
    }

    public String getRichushijian() {
        return richushijian;
    }

    public void setRichushijian(String richushijian) {
        this.richushijian = richushijian;
    }

    public String getRiluoshijian() {
        return riluoshijian;
    }

    public void setRiluoshijian(String riluoshijian) {
        this.riluoshijian = riluoshijian;
    }

    public String getKongqizhiliang() {
        return kongqizhiliang;
    }

    /**
     * Stored independently of the pm and dengji fields. Setting this one neither fills nor clears
     * them.
     */
    public void setKongqizhiliang(String kongqizhiliang) {
        this.kongqizhiliang = kongqizhiliang;
    }

    public String getPm() {
        return pm;
    }

    public void setPm(String pm) {
        this.pm = pm;
    }

    public String getJianyi() {
        return jianyi;
    }

    public void setJianyi(String jianyi) {
        this.jianyi = jianyi;
    }

    public String getDengji() {
        return dengji;
    }

    public void setDengji(String dengji) {
        this.dengji = dengji;
    }

    public String getZhouyan() {
        return zhouyan;
    }

    public void setZhouyan(String zhouyan) {
        this.zhouyan = zhouyan;
    }

    public String getYiyanhuatan() {
        return yiyanhuatan;
    }

    public void setYiyanhuatan(String yiyanhuatan) {
        this.yiyanhuatan = yiyanhuatan;
    }

    public String getXirukeliwu() {
        return xirukeliwu;
    }

    public void setXirukeliwu(String xirukeliwu) {
        this.xirukeliwu = xirukeliwu;
    }

    public String getEryanhualiu() {
        return eryanhualiu;
    }

    public void setEryanhualiu(String eryanhualiu) {
        this.eryanhualiu = eryanhualiu;
    }

    public String getEryanhuadan() {
        return eryanhuadan;
    }

    public void setEryanhuadan(String eryanhuadan) {
        this.eryanhuadan = eryanhuadan;
    }

    /**
     * Pairs with setXiugaishijian and touches only xiugaishijian, never xiugashijian.
     */
    public String getXiugaishijian() {
        return xiugaishijian;
    }

    public void setXiugaishijian(String xiugaishijian) {
        this.xiugaishijian = xiugaishijian;
    }

    /**
     * The three zuotian accessors are independent. Setting one leaves the other two at whatever
     * they held, which is null by default.
     */
    public String getZuotianshijian() {
        return zuotianshijian;
    }

    public void setZuotianshijian(String zuotianshijian) {
        this.zuotianshijian = zuotianshijian;
    }

    public String getZuotiangaowen() {
        return zuotiangaowen;
    }

    public void setZuotiangaowen(String zuotiangaowen) {
        this.zuotiangaowen = zuotiangaowen;
    }

    public String getZuotiandiwen() {
        return zuotiandiwen;
    }

    public void setZuotiandiwen(String zuotiandiwen) {
        this.zuotiandiwen = zuotiandiwen;
    }

    /**
     * The day and night groups each have three fields with matching suffixes, tianqi, fengxiang
     * and fengdengji. Each is read and written on its own.
     */
    public String getBaitiantianqi() {
        return baitiantianqi;
    }

    public void setBaitiantianqi(String baitiantianqi) {
        this.baitiantianqi = baitiantianqi;
    }

    public String getBaitianfengxiang() {
        return baitianfengxiang;
    }

    public void setBaitianfengxiang(String baitianfengxiang) {
        this.baitianfengxiang = baitianfengxiang;
    }

    public String getBaitianfengdengji() {
        return baitianfengdengji;
    }

    public void setBaitianfengdengji(String baitianfengdengji) {
        this.baitianfengdengji = baitianfengdengji;
    }

    public String getYewantianqi() {
        return yewantianqi;
    }

    public void setYewantianqi(String yewantianqi) {
        this.yewantianqi = yewantianqi;
    }

    public String getYewanfengxiang() {
        return yewanfengxiang;
    }

    public void setYewanfengxiang(String yewanfengxiang) {
        this.yewanfengxiang = yewanfengxiang;
    }

    public String getYewanfengdengji() {
        return yewanfengdengji;
    }

    public void setYewanfengdengji(String yewanfengdengji) {
        this.yewanfengdengji = yewanfengdengji;
    }

    /**
     * First of the three-field index groups. For each group the accessors appear in the same order
     * as the fields: zhishumingchen, then zhishu, then xiangxi.
     */
    public String getChenlianzhishumingchen() {
        return chenlianzhishumingchen;
    }

    public void setChenlianzhishumingchen(String chenlianzhishumingchen) {
        this.chenlianzhishumingchen = chenlianzhishumingchen;
    }

    public String getChenlianzhishu() {
        return chenlianzhishu;
    }

    public void setChenlianzhishu(String chenlianzhishu) {
        this.chenlianzhishu = chenlianzhishu;
    }

    public String getChenlianxiangxi() {
        return chenlianxiangxi;
    }

    public void setChenlianxiangxi(String chenlianxiangxi) {
        this.chenlianxiangxi = chenlianxiangxi;
    }

    public String getSushiduzhishumingchen() {
        return sushiduzhishumingchen;
    }

    public void setSushiduzhishumingchen(String sushiduzhishumingchen) {
        this.sushiduzhishumingchen = sushiduzhishumingchen;
    }

    public String getSushiduzhishu() {
        return sushiduzhishu;
    }

    public void setSushiduzhishu(String sushiduzhishu) {
        this.sushiduzhishu = sushiduzhishu;
    }

    public String getSushiduxiangxi() {
        return sushiduxiangxi;
    }

    public void setSushiduxiangxi(String sushiduxiangxi) {
        this.sushiduxiangxi = sushiduxiangxi;
    }

    public String getChuanyizhishumingchen() {
        return chuanyizhishumingchen;
    }

    public void setChuanyizhishumingchen(String chuanyizhishumingchen) {
        this.chuanyizhishumingchen = chuanyizhishumingchen;
    }

    public String getChuanyizhishu() {
        return chuanyizhishu;
    }

    public void setChuanyizhishu(String chuanyizhishu) {
        this.chuanyizhishu = chuanyizhishu;
    }

    public String getChuanyixiangxi() {
        return chuanyixiangxi;
    }

    public void setChuanyixiangxi(String chuanyixiangxi) {
        this.chuanyixiangxi = chuanyixiangxi;
    }

    public String getGanmaozhishumingchen() {
        return ganmaozhishumingchen;
    }

    public void setGanmaozhishumingchen(String ganmaozhishumingchen) {
        this.ganmaozhishumingchen = ganmaozhishumingchen;
    }

    public String getGanmaozhishu() {
        return ganmaozhishu;
    }

    public void setGanmaozhishu(String ganmaozhishu) {
        this.ganmaozhishu = ganmaozhishu;
    }

    public String getGanmaoxiangxi() {
        return ganmaoxiangxi;
    }

    public void setGanmaoxiangxi(String ganmaoxiangxi) {
        this.ganmaoxiangxi = ganmaoxiangxi;
    }

    /**
     * Accessor names follow field names exactly, so this group is spelled liangsai in every
     * method, and a caller must use that spelling.
     */
    public String getLiangsaizhishumingchen() {
        return liangsaizhishumingchen;
    }

    public void setLiangsaizhishumingchen(String liangsaizhishumingchen) {
        this.liangsaizhishumingchen = liangsaizhishumingchen;
    }

    public String getLiangsaizhishu() {
        return liangsaizhishu;
    }

    public void setLiangsaizhishu(String liangsaizhishu) {
        this.liangsaizhishu = liangsaizhishu;
    }

    public String getLiangsaixiangxi() {
        return liangsaixiangxi;
    }

    public void setLiangsaixiangxi(String liangsaixiangxi) {
        this.liangsaixiangxi = liangsaixiangxi;
    }

    public String getLvyouzhishumingchen() {
        return lvyouzhishumingchen;
    }

    public void setLvyouzhishumingchen(String lvyouzhishumingchen) {
        this.lvyouzhishumingchen = lvyouzhishumingchen;
    }

    public String getLvyouzhishu() {
        return lvyouzhishu;
    }

    public void setLvyouzhishu(String lvyouzhishu) {
        this.lvyouzhishu = lvyouzhishu;
    }

    public String getLvyouxiangxi() {
        return lvyouxiangxi;
    }

    public void setLvyouxiangxi(String lvyouxiangxi) {
        this.lvyouxiangxi = lvyouxiangxi;
    }

    public String getZiwaixianzhishumingchen() {
        return ziwaixianzhishumingchen;
    }

    public void setZiwaixianzhishumingchen(String ziwaixianzhishumingchen) {
        this.ziwaixianzhishumingchen = ziwaixianzhishumingchen;
    }

    public String getZiwaixianzhishu() {
        return ziwaixianzhishu;
    }

    public void setZiwaixianzhishu(String ziwaixianzhishu) {
        this.ziwaixianzhishu = ziwaixianzhishu;
    }

    public String getZiwaixianxiangxi() {
        return ziwaixianxiangxi;
    }

    public void setZiwaixianxiangxi(String ziwaixianxiangxi) {
        this.ziwaixianxiangxi = ziwaixianxiangxi;
    }

    public String getXichezhishumingchen() {
        return xichezhishumingchen;
    }

    public void setXichezhishumingchen(String xichezhishumingchen) {
        this.xichezhishumingchen = xichezhishumingchen;
    }

    public String getXichezhishu() {
        return xichezhishu;
    }

    public void setXichezhishu(String xichezhishu) {
        this.xichezhishu = xichezhishu;
    }

    public String getXichexiangxi() {
        return xichexiangxi;
    }

    public void setXichexiangxi(String xichexiangxi) {
        this.xichexiangxi = xichexiangxi;
    }

    public String getYundongzhishumingchen() {
        return yundongzhishumingchen;
    }

    public void setYundongzhishumingchen(String yundongzhishumingchen) {
        this.yundongzhishumingchen = yundongzhishumingchen;
    }

    public String getYundongzhishu() {
        return yundongzhishu;
    }

    public void setYundongzhishu(String yundongzhishu) {
        this.yundongzhishu = yundongzhishu;
    }

    public String getYundongxiangxi() {
        return yundongxiangxi;
    }

    public void setYundongxiangxi(String yundongxiangxi) {
        this.yundongxiangxi = yundongxiangxi;
    }

    public String getYuehuizhishumingchen() {
        return yuehuizhishumingchen;
    }

    public void setYuehuizhishumingchen(String yuehuizhishumingchen) {
        this.yuehuizhishumingchen = yuehuizhishumingchen;
    }

    public String getYuehuizhishu() {
        return yuehuizhishu;
    }

    public void setYuehuizhishu(String yuehuizhishu) {
        this.yuehuizhishu = yuehuizhishu;
    }

    public String getYuehuixiangxi() {
        return yuehuixiangxi;
    }

    public void setYuehuixiangxi(String yuehuixiangxi) {
        this.yuehuixiangxi = yuehuixiangxi;
    }

    /**
     * Last of the eleven groups. Like all the others, its three setters can be called in any
     * order.
     */
    public String getYusanzhishumingchen() {
        return yusanzhishumingchen;
    }

    public void setYusanzhishumingchen(String yusanzhishumingchen) {
        this.yusanzhishumingchen = yusanzhishumingchen;
    }

    public String getYusanzhishu() {
        return yusanzhishu;
    }

    public void setYusanzhishu(String yusanzhishu) {
        this.yusanzhishu = yusanzhishu;
    }

    public String getYusanxiangxi() {
        return yusanxiangxi;
    }

    /**
     * Final setter of the class. As with every other setter, no value is copied or trimmed, so the
     * stored text is exactly the argument.
     */
    public void setYusanxiangxi(String yusanxiangxi) {
        this.yusanxiangxi = yusanxiangxi;
    }
}
