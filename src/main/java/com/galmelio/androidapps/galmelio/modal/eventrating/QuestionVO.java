package com.galmelio.androidapps.galmelio.modal.eventrating;

import java.io.Serializable;

/**
 * A review question (Gson model): type is "star_rating" for a 1 to 5 rating with a hint at each
 * end, anything else for yes/no. response holds the answer, null until answered.
 */
public class QuestionVO implements Serializable {

    public String questionid;
    public String question;
    public String type;
    public String low_hint;
    public String high_hint;
    public String response;
}
