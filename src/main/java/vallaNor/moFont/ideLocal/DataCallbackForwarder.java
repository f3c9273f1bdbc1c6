package vallaNor.moFont.ideLocal;

import vallaNor.hiEvent.equalityReferenceTemp.sharefile.ResultListener;

class DataCallbackForwarder implements ResultListener {
    @Override // vallaNor.hiEvent.equalityReferenceTemp.sharefile.ResultListener
    public void onResult(final String str, final Integer num, final String str2) {
        parenthesesBenefit.postRunnable(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                parenthesesBenefit.paDataInt(str, num, str2);
            }
        });
    }

    DataCallbackForwarder() {
    }
}
