/*
 * Shows a help screen about conversation features in one of two modes, chosen by the int extra
 * "detail" when initData runs. Summary mode shows ll1 with a short list. Detail mode hides ll1 and
 * fills tv2 with the long explanation. A click on tv_detail opens another instance of this
 * activity in detail mode. Clicks on tv_create and tv_know close the screen with result code 200
 * or RESULT_OK so the caller can tell them apart, and iv_back closes it with no result set here.
 * The view fields are filled and cleared by ConversationInfoActivity_ViewBinding.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

public class ConversationInfoActivity  extends BaseActivity {


    /**
     * These four views are assigned by the binding class's constructor and nulled by its unbind,
     * so they are only valid between those two calls.
     */
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_temp)
    TextView tv_temp;

    /**
     * Returns just the layout resource id and ignores savedInstanceState; nothing in this class
     * inflates the layout itself.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_conversation_info;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        setTitle("会话功能说明");
        String description = "1、默认企业与企业的会话。\n" +
                "\n" +
                "2、支持企业多岗位职员参与会话。\n" +
                "\n" +
                "3、依交易场景自动默认岗位会话组合\n" +
                "   \n" +
                "4、灵活的权限管理满足您保密及个性化的沟通需求。\n" +
                "\n" +
                "5、默认创建职员沟通群，方便各岗位之间的内部沟通。\n" +
                "\n";

        // tv_temp receives the short five-point list in both modes, before the mode check.
        tv_temp.setText(description);

        // "detail" == 1 shows the full description instead of the summary layout
        int type = getIntent().getIntExtra("detail",0);
        // A launch without the extra reads the default 0 and takes the summary branch, as does any
        // value other than 1.
        if (type == 1) {
            tv1.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.GONE);
            tv2.setVisibility(View.VISIBLE);
            // tv1 is made visible but set to empty text, so in detail mode it takes space without
            // showing anything.
            tv1.setText("");
            String fullFunctionText = "其具体功能说明如下：\n" +
                    "\n" +
                    "1、默认企业与企业的会话。\n" +
                    "\n" +
                    "    与一般的即时通讯软件不同，满有买卖宝默认是企业与企业之间的沟通，买卖双方既可以是老板一个人，也可以各自添加不同岗位的职员，一起进行沟通。从而可以高效的处理接单、开单、发货、装车、回复、物流、接货、入库、数量核实等传统模式下需要复杂沟通、多线指挥的场景，简单高效，提升效率，同时实现交易双方关联岗位之间的高效协同。\n" +
                    "\n" +
                    "2、支持企业多岗位职员参与会话。\n" +
                    "\n" +
                    "    满有买卖宝支持职员岗位管理，系统默认：\n" +
                    "   ------生产商、批发商、餐饮零售商角色：老板（超级管理员）、销售、开单员、库管、小工、司机、采购、财务共9个岗位；\n" +
                    "   -------对于餐厅角色：老板（超级管理员）、采购、厨师长、厨师、库管、司机、收银、服务员共8个岗位；\n" +
                    "   您可以依据需要创建不同岗位的职员，来参与会话，提升您的协同及沟通效率。\n" +
                    "\n" +
                    "3、依交易场景自动默认岗位会话组合\n" +
                    "\n" +
                    "为了企业保密以及简化企业的操作，依据各岗位的特性，满有买卖宝以买卖双方的角色不同，提供了默认的岗位组合\n" +
                    "\n" +
                    "卖方（当您是供应商时）-----默认老板、销售岗位、开单岗位、库管岗位、财务岗位\n" +
                    "\n" +
                    "买房（当您是客户时）-----默认老板、采购岗位、库管岗位、财务岗位\n" +
                    "\n" +
                    "买方（当您是餐厅时）-----默认老板、采购、司机、厨师长、财务共5个岗位\n" +
                    "\n" +
                    "具体的思路为：\n" +
                    "\n" +
                    "在买卖角色中\n" +
                    "卖方：通常由销售联系客户获取订单、交由开单员进行开单，然后通知库管安排发货，同时需要财务处理账目问题。所以，在卖方角色中默认了销售、开单员、库管、财务岗位参与进来。\n" +
                    "\n" +
                    "买方：通常需要老板或采购联系卖方进货、同时来货时需要库管核实实际的入库数量、同时财务处理账目问题，所以，在买方角色中默认了采购、库管、财务岗位参与进来。\n" +
                    "\n" +
                    "当买方为餐厅时：一般由厨师长确定采购品项及数量、采购执行采购、司机开车去运输、财务处理账目。所以餐厅角色采用了当前的岗位组合。\n" +
                    "\n" +
                    "卖方卖方所有的关联岗位，都在一个会话中沟通：接单、开单、出库、装车、物流、接货、入库等信息可以通畅沟通，可以有效避免信息孤岛，大幅减少沟通的频次及差错率，有效降低买卖双方的沟通成本及人力成本。\n" +
                    "   \n" +
                    "4、灵活的权限管理满足您保密及个性化的沟通需求。\n" +
                    "\n" +
                    "系统提供了默认的岗位组合，但是也支持：\n" +
                    "\n" +
                    "4.1 自由添加或删除您的企业职员。\n" +
                    "\n" +
                    "4.2 隐身设置----如果您不想让对方看到某个职员，但是又需要该职员了解群的信息，可以将其设置为隐身，即可实现。\n" +
                    "\n" +
                    "4.3 设置职员私聊权限----如果您不想让员工与对方员工建立私聊，可以关闭当前员工的私聊权限。满有买卖宝允许交易双方建立私聊，来满足议价、对账等涉及指定岗位之间的保密沟通需要。但是私聊的建立通过传统的电话号码的方式无法直接添加，只能通过企业之间的沟通群添加私聊，如果您不允许某个员工与对方建立私聊，通过设置关闭私聊权限即可以实现。\n" +
                    "\n" +
                    "4.4默认价格权限管理。如果您创建了店铺，给对方开单时，系统会自动将订单至于沟通群的顶部，以方便基于订单进行沟通。you订单中包含的价格信息，对于卖方角色，系统默认库管岗位、小工岗位不可见。只有，销售岗位、开单岗位、财务岗位可见。在买方角色，系统默认采购岗位、财务岗位可见，其余岗位不可见。\n" +
                    "\n" +
                    "   从企业自身管理的角度，采购订单的价格只有采购、财务可见。销售订单的价格只有销售、开单、财务可见，其余岗位不可见。\n" +
                    "\n" +
                    "  企业的管理权限功能较多，且比较强大，详细请见 权限管理说明\n" +
                    "\n" +
                    "5、添加职员后，默认创建公司沟通群，便捷各岗位之间便捷沟通。\n" +
                    "\n" +
                    "  当您创建职员后，会自动启用公司沟通群，您创建的所有岗位的职员，会默认在群。方便同事之间的内部沟通。\n" +
                    "\n" +
                    "满有买卖宝，为生意高效沟通而生，助力您的企业提升沟通效率，降低沟通成本，减少由沟通不畅导致的差错、损失，是您生意的沟通利器！\n";

            tv2.setText(fullFunctionText);
        } else {
            // Summary mode is the exact inverse of the detail branch: only ll1 stays visible.
            tv1.setVisibility(View.GONE);
            ll1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves all four ids; the view id picks the action.
     */
    @OnClick({R.id.iv_back, R.id.tv_detail, R.id.tv_create, R.id.tv_know})
    public void onViewClicked(View view) {
        // The switch has no default case, so a click from any other id is silently ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_detail:
                // Starts a new instance on top rather than switching this one's mode, so this
                // summary screen stays in the back stack beneath the detail screen.
                Intent i = new Intent(this,ConversationInfoActivity.class);
                i.putExtra("detail",1);
                startActivity(i);
                break;
            case R.id.tv_create:
                // The code 200 differs from RESULT_OK (which is -1), so the caller can tell a
                // "create" click from a "know" click.
                setResult(200);
                finish();
                break;
            case R.id.tv_know:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

}
