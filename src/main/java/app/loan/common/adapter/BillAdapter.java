/*
 * Binds a list of bill beans to recycled rows. setData swaps in a new list and redraws every row,
 * onCreateViewHolder inflates india_item_bill once per holder, and onBindViewHolder copies one
 * bean's fields into that holder's cached views, adding the rupee sign and the days suffix.
 */
package app.loan.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cash.rupee.R;
import com.obmevel.inloancash.bean.India_Billing_ListBean;

import java.util.List;

/**
 * Rows of the bill list (IndiaBillActivity): order number, amount ("₹ 3000"), term ("7 days"),
 * date and status of each bill, each under its own label.
 */
public class BillAdapter extends RecyclerView.Adapter<BillAdapter.BillHolder> {
    /**
     * Null until setData is called; getItemCount counts that as zero rows, so onBindViewHolder is
     * never reached with a null list.
     */
    public List<India_Billing_ListBean.DataBean> data;

    public void setData(List<India_Billing_ListBean.DataBean> data) {
        this.data = data;
        // Redraws all rows, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public BillHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // so the row's layout parameters are read.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.india_item_bill, parent, false);
        return new BillHolder(view);
    }

    @Override
    public void onBindViewHolder(BillHolder holder, int position) {
        India_Billing_ListBean.DataBean bill = data.get(position);
        holder.orderNo.setText(bill.getOrderno());
        holder.amount.setText("₹ " + bill.getAmount());
        holder.days.setText(bill.getDays() + " days");
        holder.date.setText(bill.getDate());
        holder.status.setText(bill.getStatus());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * The value views of one bill row.
     */
    public static class BillHolder extends RecyclerView.ViewHolder {
        public TextView orderNo;
        public TextView amount;
        public TextView days;
        public TextView date;
        public TextView status;

        public BillHolder(View itemView) {
            super(itemView);
            // Each lookup runs once per holder, so binding does not search the view tree again.
            orderNo = itemView.findViewById(R.id.bill_orderno);
            amount = itemView.findViewById(R.id.bill_amount);
            days = itemView.findViewById(R.id.bill_days);
            date = itemView.findViewById(R.id.bill_date);
            status = itemView.findViewById(R.id.bill_status);
        }
    }
}
