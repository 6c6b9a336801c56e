package com.xiaomi.midroq.result;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.feedback.FeedbackSender;
import com.xiaomi.midroq.util.NetworkUtil;
import com.xiaomi.midroq.util.PreferenceHelper;

public class ResultAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private int currentIndex;
    private Context context;
    private ItemActionListener listener;

    /**
     * Footer with five rating stars and a submit label. The chosen rating lives in the adapter's
     * currentIndex, which is 0-based, and a negative value means no rating yet.
     */
    private class FooterHolder extends RecyclerView.ViewHolder{
        private TextView countView;
        private int[] unselectedStarRes;
        private int[] selectedStarRes;
        private ImageView[] images;
        private TextView footerText;

        public FooterHolder(View view){
            super(view);
            countView = view.findViewById(R.id.count);
            // Parallel to images: entry i is the drawable for star i. All three arrays must stay
            // the same length.
            this.unselectedStarRes = new int[]{2131231385, 2131231387, 2131231389, 2131231391, 2131231393};
            this.selectedStarRes = new int[]{2131231386, 2131231388, 2131231390, 2131231392, 2131231394};
            TextView footerText = view.findViewById(R.id.unselectable_num);
            this.footerText = footerText;
            // Read from the adapter, so a re-created holder keeps the rating already picked.
            int index = currentIndex;
            // the submit button is only usable once a rating was chosen
            footerText.setEnabled(index >= 0);
            final FooterHolder holder = this;
            this.footerText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rechecked here because currentIndex can change after the enabled state was
                    // set.
                    if (currentIndex < 0) {
                        return;
                    }
                    // The stored score is 1-based, so index 2 is saved as 3.
                    PreferenceHelper.setRateScore(currentIndex + 1);
                    if (currentIndex == holder.images.length - 1) {
                        // highest rating
                        listener.onHighestRating();
                    } else if (NetworkUtil.isNetworkConnected(RensaFenApplication.getAppContext())) {
                        FeedbackSender.startFeedback(context);
                    } else {
                        Toast.makeText(context, context.getString(R.string.network_unavailable), 0).show();
                    }
                    // Runs on every branch, including the offline toast.
                    onRateSubmitted();
                }
            });

            // Array order defines the rating index: item_star_1 is index 0.
            images = new ImageView[5];
            images[0] = view.findViewById(R.id.item_star_1);
            images[1] = view.findViewById(R.id.item_star_2);
            images[2] = view.findViewById(R.id.item_star_3);
            images[3] = view.findViewById(R.id.item_star_4);
            images[4] = view.findViewById(R.id.item_star_5);

            updateLabels(countView, ResultAdapter.this.currentIndex, images.length - 1);
            for(int i = 0; i < images.length; i++){
                if(ResultAdapter.this.currentIndex > i){
                    images[i].setImageResource(selectedStarRes[i]);
                } else {
                    images[i].setImageResource(unselectedStarRes[i]);
                }
            }

            for (int i = 0; i < images.length; i++){
                images[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finds the clicked star by reference, and its position becomes the new
                        // rating index.
                        for (int clickIndex=0; clickIndex<holder.images.length; clickIndex++){
                            if(holder.images[clickIndex]==v){
                                currentIndex = clickIndex;
                                // reset all stars, then highlight up to the clicked one
                                for (int j = 0; j < holder.images.length; j++){
                                    holder.images[j].setImageResource(holder.unselectedStarRes[j]);
                                }
                                for ( int j=0; j<=clickIndex;j++){
                                    holder.images[j].setImageResource(holder.selectedStarRes[clickIndex]);
                                }
                                updateLabels(holder.countView, clickIndex, holder.images.length-1);
                                // Any star click makes submitting possible from then on.
                                holder.footerText.setEnabled(true);

                                break;
                            }
                        }
                    }
                });
            }
        }
    }
}
