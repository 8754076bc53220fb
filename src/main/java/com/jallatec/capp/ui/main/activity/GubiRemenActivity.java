/*
 * Shows a detail page for one of four fixed articles, picked by the id of the MgubiBean passed in
 * the intent extra "data_details". Each id sets a heading, fills up to three text blocks from
 * hard-coded paragraph arrays, and loads pictures into up to four image views through ImageLoader.
 * SimpleActivity supplies the layout through getLayout, plus the toolbar and toolbar title used
 * here. The bound views must exist before initEventAndData runs, because it writes to them
 * directly.
 */
package com.jallatec.capp.ui.main.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jallatec.capp.R;
import com.jallatec.capp.base.SimpleActivity;
import com.jallatec.capp.component.ImageLoader;
import com.jallatec.capp.model.bean.local.MgubiBean;
import com.gyf.immersionbar.ImmersionBar;

public class GubiRemenActivity extends SimpleActivity {

    @BindView(R.id.tv_mytitle)
    TextView tvMytitle;
    @BindView(R.id.iamge1)
    ImageView iamge1;
    @BindView(R.id.tv_mytitle1)
    TextView tvMytitle1;
    @BindView(R.id.tv_mytitle2)
    TextView tvMytitle2;
    @BindView(R.id.iamge2)
    ImageView iamge2;
    @BindView(R.id.tv_mytitle3)
    TextView tvMytitle3;
    @BindView(R.id.iamge3)
    ImageView iamge3;
    @BindView(R.id.iamge4)
    ImageView iamge4;
    /**
     * Nine paragraphs, read only by id 1: index 0 goes to the first block, 1 to 3 to the second,
     * and 4 to 8 to the third.
     */
    private String[] strings1={
            "   今天跟大家简单的说明一下斗地主的规则，首先德州扑克最基本的观念就是他们所有的游戏运行都是顺时针的。就是你不管在哪个位置，它一定都是顺时钟的运行。然后我们就以六人桌为例，那六人桌的位置有小盲（Small Blind）、大盲（Big Blind）, 然后大盲后面是UTG ，然后是Hi-jack 、CutOFF、Button是指全部当中最后一个动作的人。",
            "   在斗地主中，位置对于玩家来说是极其重要的，而小盲位和大盲位处于游戏的靠前位置，在翻牌之后首先决定是否下注等动作，所以这两个位置一般玩家都不喜欢，是最差的两个位置，容易被诈唬等。",
            "   大小盲：为了提高玩家的积极性和主动性，在每次游戏开始之前，都有两名玩家提前下注，这两名玩家的位置就是小盲位和大盲位，而这两名玩家下注的额度就叫小盲注和大盲注。",
            "   为了游戏的公平性，小盲位和大盲位并不是固定不变的，而是按照顺时针方向每个玩家轮流。但在同一个级别中，小盲注和大盲注的额度是固定不变的（游戏级别越高，大小盲注的额度也就越高）。",
            "   UTG：Under the Gun简称UTG，中文指的是“枪口位”。UTG（枪口位）位于大盲位之后，是翻牌之前第一个行动的位置，也是翻牌之后第三个行动的（小盲大盲之后），UTG位置非常靠前，就像在枪口之下。由于UTG位置没有优势，所以一般而言UTG位置可适合游戏的底牌范围比较窄，翻前弃牌率非常高。",
            "   Hi-jack：中文名称为“劫持位”在德扑游戏中是劫持位的意思，劫持位位于枪口位（UTG）之后，关煞位（CO）之前，属于中间位置，打法多样。",
            "   Cut-Off：中文名称为“关煞位”、在关煞位位于劫持位（HJ）之后，按钮位（Button）之前，属于靠后位置，适合诈唬等操作。",
            "   button：（简写BTN）的中文意思是按钮位或庄家位。button位置是所有玩家位置中最好的一个位置，原因是button位置的玩家在翻牌、转牌、河牌都是最后一个行动，最后行动的好处就是可以掌握其他玩家的很多重要信息（比如下注额度、入池玩家数量等），从而更好的作出正确选择。",
            "   游戏位置了解清楚后，就进入发牌阶段，在发牌之前坐在庄家左边位置的两个玩家，就是小盲注和大盲注，必须首先进行下注。他们投入的盲注大小，是在比赛开始之前决定好的。紧靠庄家位置的玩家，所需要投入的筹码数量，要比另外一位玩家的小，通常大盲注的筹码是小盲注筹码的2倍，接下来每个玩家都会被发到2张牌，然后即可开始游戏。"};
    /**
     * Seven paragraphs, read only by id 2: index 0 fills the first block and 1 to 6 fill the
     * second.
     */
    private String [] strings2={
            "   发牌一般五个步骤：底牌、翻牌、转牌、河牌和比牌。",
            "   底牌Perflop，先下大小盲注，然后给每个玩家发2张底牌，大盲注后面第一个玩家可以选择跟注、加注或者盖牌放弃，按照顺时针方向其他玩家依次表态，大盲注玩家最后表态。如果玩家有加注情况，前面已经跟注的玩家，需要再次表态甚至多次表态。",
            "   在翻牌之前，你首先要了解公牌，简单的说就是所有玩家一起都可以共用的牌（一共5张公共牌）。这5张公共牌不是一次性全部发出来的，而是先发3张，这时叫做翻牌，然后再发1张，叫做转牌，最后再发1张，叫做河牌。每次发牌之前都有一次轮流下注的机会。",
            "   下面进入翻牌阶段（Flop）同时发三张公牌，由小盲注开始，小盲注可以选择不下注，把机会留给下一个玩家，这叫过牌。他也可以拿出一些筹码，放在自己面前叫做下注。接下来的玩家想要继续玩这手牌，就必须拿出跟他一样或者更多的筹码，他的最后一个选择是弃牌，以此类推。按照顺时针方向依次表态，玩家可以选择下注加注或者盖牌放弃。",
            "   转牌Turn，发第4张牌，由庄家左边第一个还留在牌桌上的玩家开始，以此类推，按照顺时针方向依次表态，过牌、下注、弃牌。",
            "   河牌River，发第五张牌，由庄家左边第一个还留在牌桌上的玩家开始，以此类推，按照顺时针方向依次表态，过牌、下注、弃牌。",
            "   比牌，经过前面4轮发牌和下注，剩余的玩家开始亮牌比大小，成牌最大的玩家赢取池底。"
    };
    /**
     * A single paragraph for id 3, indented with leading non-breaking spaces.
     */
    private String[] strings3={
            "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0 公司产品“姚记”扑克牌品质卓越，图案精美，在国内外市场享有良好声誉，先后荣获“上海名牌产品”、“中国轻工质量信得过产品”、“中国轻工业联合会科学技术进步奖”、“上海市区级技术中心”等荣誉称号。“姚记”品牌具有较高的市场地位和知名度，是中国文教体育用品协会向社会公布的“中国扑克牌行业知名品牌”的六大品牌之一。 "
    };
    /**
     * Two paragraphs for id 4: index 0 goes to the first block and index 1 to the second.
     */
    private String[] strings4={
            "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0 姚记公司移动游戏业务运营模式包括自主运营和第三方联合运营。 国内游戏产品主要有《小美斗地主》 等休闲类游戏。 ",
            "《小美斗地主》是由姚记科技研发，Ohayoo独家代理的棋牌手游，在2020年的春节，它作为其中异军突起的棋牌黑马游戏，春节期间连续10天登顶免费榜首，日活数超过了200万。斗地主界群雄割鹿，在激烈的竞争中《小美斗地主》仍然保持高爆发"
    };
    @Override
    protected void initImmersionBar () {
        super.initImmersionBar ();
        ImmersionBar.with (this)
                .titleBar(mToolbar, true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayout () {
        // One layout serves all four ids, so any view an id does not fill keeps the layout's own
        // content.
        return R.layout.activity_c_details;
    }

    @Override
    protected void initEventAndData () {
        // The extra must be present, because a null bean fails at the first getId call.
        MgubiBean bean = (MgubiBean) getIntent ().getSerializableExtra ("data_details");
        tvTitle.setText ("详情");
        // Only ids 1 to 4 fill content; any other id sets just the toolbar title.
        if (bean.getId ()==1){
            tvMytitle.setText (bean.getTitle ());
            ImageLoader.load (mContext,bean.getImgPic (),iamge1);
            // Paragraphs are joined with two newlines to leave a blank line between them, and
            // blocks end with blank lines for spacing.
            tvMytitle1.setText (strings1[0]+"\n"+"\n");
            tvMytitle2.setText ("\n"+strings1[1]+"\n"+"\n"+strings1[2]+"\n"+"\n"+strings1[3]+"\n"+"\n");
            // Id 1 shows the bean's own picture in three image views and leaves iamge4 unset.
            ImageLoader.load (mContext,bean.getImgPic (),iamge2);
            tvMytitle3.setText (strings1[4]+"\n"+"\n"+strings1[5]+"\n"+"\n"+strings1[6]+"\n"+"\n"+strings1[7]+"\n"+"\n"+strings1[8]+"\n"+"\n");
            ImageLoader.load (mContext,bean.getImgPic (),iamge3);
        }else if (bean.getId ()==2){
            // Id 2 loads only iamge1 and never writes tvMytitle3.
            tvMytitle.setText ("斗地主发牌规则");
            ImageLoader.load (mContext,bean.getImgPic (),iamge1);
            tvMytitle1.setText (strings2[0]+"\n"+"\n");
            tvMytitle2.setText ("\n"+strings2[1]+"\n"+"\n"+strings2[2]+"\n"+"\n"+strings2[3]+"\n"
                    +"\n"+strings2[4]+"\n"+"\n"+strings2[5]+"\n"+"\n"+strings2[6]+"\n"+"\n");
        }else if (bean.getId ()==3){
            tvMytitle.setText ("“姚记”扑克牌品质卓越，图案精美");
            ImageLoader.load (mContext,bean.getImgPic (),iamge1);
            tvMytitle1.setText (strings3[0]+"\n"+"\n"+"\n"+"\n");
            // Id 3 takes images 2 to 4 from bundled mipmap resources rather than from the bean,
            // and fills only the first text block.
            ImageLoader.load (mContext,R.mipmap.yj01 ,iamge2);
            ImageLoader.load (mContext,R.mipmap.yj02,iamge3);
            ImageLoader.load (mContext,R.mipmap.yj03,iamge4);
        }else if (bean.getId ()==4){
            tvMytitle.setText ("姚记公司移动游戏《小美斗地主》");
            // Id 4 loads one picture and fills the first two text blocks.
            ImageLoader.load (mContext,bean.getImgPic (),iamge1);
            tvMytitle1.setText (strings4[0]+"\n"+"\n"+"\n"+"\n");
            tvMytitle2.setText ("\n"+strings4[1]+"\n"+"\n");
        }
    }
}
