package vt.app.login.bean;

import java.util.List;

import vt.app.comm.entity.BaseApiResponse;

/**
 * One feedback question type; the reply's data is the list of them.
 */
public class QuestionType extends BaseApiResponse<List<QuestionType>> {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
