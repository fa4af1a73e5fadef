/*
 * Controller for a car type picker panel that lives inside a given view rather than being an
 * Activity: it binds a label, back and OK buttons, and a grid backed by CarInfoAdapter. Tapping a
 * grid item shows the chosen type in the label, reports it to the registered listener and hides
 * the panel; either button only hides it.
 */
package com.bellatro.owner.function.common.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bellatro.owner.R;
import com.bellatro.owner.function.common.adapter.CarInfoAdapter;
import com.bellatro.owner.widgets.view.MyGridView;

public class CarInfoActivity implements View.OnClickListener,CarInfoAdapter.ICarTypeClickCListener{
    private TextView btnBack;
    private TextView tvCarInfo;
    private TextView btnOk;
    private MyGridView carInfo;
    private CarInfoAdapter adapter;
    private Context context;
    private View  contentView;
    private int queryType;

    /**
     * contentView must contain btnBack, tvCarInfo, btnOk and carInfo, because init looks them up
     * and wires their listeners immediately.
     */
    public CarInfoActivity(Context context,View contentView,int queryType){
        this.context = context;
        this.contentView = contentView;
        this.queryType=queryType;
        init();
    }
    private void init(){
        btnBack=(TextView)contentView.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);
        tvCarInfo=(TextView)contentView.findViewById(R.id.tvCarInfo);
        btnOk=(TextView)contentView.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(this);
        carInfo=(MyGridView)contentView.findViewById(R.id.carInfo);
        adapter=new CarInfoAdapter(context,queryType);
        carInfo.setAdapter(adapter);
        adapter.registerOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnOk:
                setShow(false);
                break;
            case R.id.btnBack:
                setShow(false);
                break;
        }
    }

    public interface  OnSelectCarLengthListener{
        public void onSelect(CarInfoActivity carInfoActivity,String length,String cartypeCode);
    }

    /**
     * This stays null until setOnSelectCarLenthListener is called; until then a selection is only
     * shown in the label.
     */
    private OnSelectCarLengthListener onSelectListener = null;



    @Override
    public void onClick(CarInfoAdapter  context,String carType,String cartypeCode) {
        tvCarInfo.setText(carType);
        if(onSelectListener != null){
            onSelectListener.onSelect(this,carType,cartypeCode);
        }
        setShow(false);
    }
    public void setOnSelectCarLenthListener(OnSelectCarLengthListener onSelectListener){
        this.onSelectListener=onSelectListener;
    }

    public boolean isShow(){
        // isShown is true only when the view is attached and it and every ancestor are visible, so
        // a panel whose parent is hidden reads as not shown, and toggle sets it VISIBLE.
        return contentView.isShown();
    }
    public void setShow(boolean is){
        contentView.setVisibility(is?View.VISIBLE:View.GONE);
    }
    public void toggle(){
        setShow(!isShow());
    }

}
