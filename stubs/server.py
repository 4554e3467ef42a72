#!/usr/bin/env python3
"""Replacement server for the app's outside hosts (a stand-in: the real services can't be had here).

One small HTTP server on 127.0.0.1 serves every host the app names, each under a path that starts
with the host name: https://backend.example/api/boards becomes http://127.0.0.1:PORT/backend.example/api/boards.
So the app's rule that only URLs containing "backend.example" get the bearer token stays true.

It keeps what the app sends (users, logins and tokens, schools, boards, memberships, messages,
results, forms, absences, alert topics and seen ids, trackers and their locations, support forms) in
DATA/state.json and answers from it; a message's file goes to DATA/files/backend.example/ and is
served from the URL the message gives. What only a server creates is read from data files in DATA that
a run or a test fills:
  organisations.json  list of {code, id, image_url, name, parentId, pin?, role?, verificationStatus?}   (metadata, add school)
  layout.json         the layout payload (PayloadDataDto) served for Organisations/LayoutData/{parent}
  organisation.json   {code: OrganisationDto}; timestamps.json {code: utc seconds}
  login-codes.json    {loginCode: organisationCode}
  news.json, rss.json, directory.json, flowcharts.json, alerts.json, feed.json   lists; an entry's
                      "roles", school ("organisationCode", an alert's organisation_details.code) and
                      a contact's "directoryType" limit who is served it, where the entry names them
  appupdate.json      {platform: AppUpdateDto}  (the latest release per platform)
  videos.json         {channelId: video search response}
  files/HOST/PATH     static files (HTML pages, PDFs, question files) for cdn-storage.example,
                      pdf-service.example and any other host asked for a file

Start: python3 stubs/server.py [--port N] [--data DIR]   (port 0 = a free port; it prints "PORT n").
"""
import argparse, base64, json, os, re, secrets, sys, threading, time, uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs

LOCK = threading.Lock()
DATA = 'stubs/data'
STATE = {}


def now():
    return time.strftime('%Y-%m-%dT%H:%M:%SZ', time.gmtime())


def load(name, default):
    path = os.path.join(DATA, name)
    if not os.path.exists(path):
        return default
    with open(path) as f:
        return json.load(f)


def save():
    # Written aside and moved in place, so a reader never sees a half-written file.
    with open(os.path.join(DATA, 'state.json.new'), 'w') as f:
        json.dump(STATE, f, indent=1)
    os.replace(os.path.join(DATA, 'state.json.new'), os.path.join(DATA, 'state.json'))


class Reply(Exception):
    def __init__(self, code, body=None):
        self.code, self.body = code, body


# ---- users ---------------------------------------------------------------------------------

def app_user(user):
    return {k: user[k] for k in ('id', 'name', 'username', 'email', 'password', 'created_time', 'updated_time',
                                 'schools', 'results', 'tutorial_completed', 'schema', 'ttl', '_etag',
                                 'isAnonymous', 'boards', 'topics', 'unreadNotifications', 'topicsSubscriptionAction')}


def new_user(name, email, password, anonymous=False):
    uid = str(uuid.uuid4())
    user = {'id': uid, 'name': name or '', 'username': email or uid, 'email': email or '', 'password': password or '',
            'created_time': now(), 'updated_time': now(), 'schools': [], 'results': [], 'tutorial_completed': False,
            'schema': 'AppUser', 'ttl': -1, '_etag': secrets.token_hex(8), 'isAnonymous': anonymous, 'boards': [],
            'topics': [], 'unreadNotifications': [], 'topicsSubscriptionAction': 'NONE'}
    STATE['users'][uid] = user
    return user


def login_response(user):
    access, refresh = secrets.token_hex(16), secrets.token_hex(16)
    STATE['tokens'][access] = {'user': user['id'], 'refresh': refresh}
    return {'accessToken': access, 'refreshToken': refresh, 'appUser': app_user(user),
            'customisedData': user.get('customisedData', [])}


def user_by_email(email):
    return next((u for u in STATE['users'].values() if u['email'].lower() == (email or '').lower()), None)


def bearer(headers):
    token = (headers.get('Authorization') or '').replace('Bearer ', '', 1).strip()
    return token, STATE['tokens'].get(token)


def current_user(headers):
    _, entry = bearer(headers)
    if not entry or entry['user'] not in STATE['users']:
        raise Reply(401, {'message': 'Unauthorised'})
    return STATE['users'][entry['user']]


def user_path(uid):
    if uid not in STATE['users']:
        raise Reply(404, {'message': 'No such user'})
    return STATE['users'][uid]


def school_for(code, pin=None):
    org = next((o for o in load('organisations.json', []) if o.get('code') == code), None)
    if org is None or (org.get('pin') and pin is not None and org['pin'] != pin):
        raise Reply(404, {'message': 'No school for this code and PIN'})
    return {'imageUrl': org.get('image_url', ''), 'alternateImageUrl': org.get('image_url', ''), 'name': org.get('name', ''),
            'organisationId': org.get('id', ''), 'organisationCode': code, 'parentId': org.get('parentId', ''),
            'pinCode': pin or '', 'role': org.get('role'), 'verificationStatus': org.get('verificationStatus', 'approved')}


# ---- boards --------------------------------------------------------------------------------

def board_view(board):
    view = dict(board)
    view['messages'] = [m for m in board['messages'] if not m['deleted']]
    return view


def board(bid):
    if bid not in STATE['boards']:
        raise Reply(404, {'message': 'No such board'})
    return STATE['boards'][bid]


def message(mid):
    for b in STATE['boards'].values():
        for m in b['messages']:
            if m['id'] == mid:
                return b, m
    raise Reply(404, {'message': 'No such message'})


def page(items, query):
    per = int(query.get('resultsperpage', ['50'])[0] or 50)
    start = int(query.get('page', ['0'])[0] or 0) * per
    return items[start:start + per]


def my_boards(user):
    return [board_view(b) for b in STATE['boards'].values() if any(m['id'] == user['id'] for m in b['members'])]


def add_message(b, user, body, host):
    # A message's file (MessageFile: name, mimeType, dataBase64) is kept under DATA/files and served
    # back from the URL the message gives; its type is the name's extension, as the app reads it.
    f = body.get('file')
    m = {'id': str(uuid.uuid4()), 'acknowledgementUserIds': [], 'createdDate': now(), 'edited': False,
         'textContent': body.get('text', ''), 'fileData': None, 'deleted': False, 'author': user['id']}
    if f:
        name = os.path.basename(f.get('name') or 'file')
        rest = 'api/boards/files/' + m['id'] + '/' + name
        os.makedirs(os.path.join(DATA, 'files', 'backend.example', os.path.dirname(rest)), exist_ok=True)
        with open(os.path.join(DATA, 'files', 'backend.example', rest), 'wb') as out:
            out.write(base64.b64decode(f.get('dataBase64') or ''))
        m['fileData'] = {'name': name, 'url': 'http://' + host + '/backend.example/' + rest,
                         'type': os.path.splitext(name)[1]}
    b['messages'].append(m)


# ---- routes --------------------------------------------------------------------------------
# Each route: method, path regex (after the host prefix), handler(match, query, body, headers).
ROUTES = []


def route(method, pattern):
    def wrap(fn):
        ROUTES.append((method, re.compile(pattern + '$', re.I), fn))
        return fn
    return wrap


@route('POST', r'api/AppUser/CreateAppUser')
def register(m, q, body, h):
    if user_by_email(body.get('email')):
        raise Reply(409, {'message': 'An account with this e-mail exists'})
    return login_response(new_user(body.get('name'), body.get('email'), body.get('password')))


@route('POST', r'api/AppUser/login')
def login(m, q, body, h):
    user = user_by_email(body.get('email'))
    if user is None or user['password'] != body.get('password'):
        raise Reply(401, {'message': 'Wrong e-mail or password'})
    return login_response(user)


@route('GET', r'api/AppUser/login')
def login_with_code(m, q, body, h):
    code, org = q.get('loginCode', [''])[0], q.get('organisationCode', [''])[0]
    if load('login-codes.json', {}).get(code) != org:
        raise Reply(401, {'message': 'Unknown login code'})
    key = 'code:' + org + ':' + code
    uid = STATE['codeUsers'].get(key)
    user = STATE['users'].get(uid) if uid else None
    if user is None:
        user = new_user('', '', '', anonymous=True)
        user['schools'].append(school_for(org))
        STATE['codeUsers'][key] = user['id']
    return login_response(user)


@route('GET', r'api/users/authenticate')
def reauthenticate(m, q, body, h):
    return login_response(current_user(h))


@route('GET', r'api/Login/refresh')
def refresh(m, q, body, h):
    token, entry = bearer(h)
    if not entry or entry['refresh'] != h.get('x-refresh-token'):
        raise Reply(401, {'message': 'Refresh refused'})
    del STATE['tokens'][token]
    response = login_response(STATE['users'][entry['user']])
    return {'accessToken': response['accessToken'], 'refreshToken': response['refreshToken']}


@route('GET', r'api/AppUser/GetAppUser/([^/]+)')
def get_user(m, q, body, h):
    user = user_path(m.group(1))
    return {'appUser': app_user(user), 'customisedData': user.get('customisedData', [])}


@route('POST', r'api/AppUser/(AddSchool|RemoveSchool)/([^/]+)')
def add_remove_school(m, q, body, h):
    user = user_path(m.group(2))
    code = body.get('organisation_code')
    user['schools'] = [s for s in user['schools'] if s['organisationCode'] != code]
    if m.group(1).lower() == 'addschool':
        user['schools'].insert(0, school_for(code, body.get('pin_code')))
    user['updated_time'] = now()
    return login_response(user)


@route('POST', r'api/resetpassword/apps/request')
def reset_password(m, q, body, h):
    if user_by_email(body.get('email')) is None:
        raise Reply(404, {'message': 'No such account'})
    STATE['passwordResets'].append({'email': body.get('email'), 'time': now()})


@route('PATCH', r'api/appuser/editappuser')
def edit_user(m, q, body, h):
    user = current_user(h)
    user['topicsSubscriptionAction'] = body.get('topicsSubscriptionAction', user['topicsSubscriptionAction'])


@route('DELETE', r'api/AppUser/DeleteAppUser/([^/]+)')
def delete_user(m, q, body, h):
    user_path(m.group(1))
    del STATE['users'][m.group(1)]
    STATE['tokens'] = {t: e for t, e in STATE['tokens'].items() if e['user'] != m.group(1)}


@route('POST', r'api/AppUser/([^/]+)/([^/]+)/results')
def post_result(m, q, body, h):
    # A submitted test becomes a result with its certificate: names from the layout's course data and
    # the user's school, the certificate PDF at files/pdf-service.example/certificates/USER/COURSE-MODULE.pdf.
    user = user_path(m.group(2))
    school = next((s for s in user['schools'] if s['organisationCode'] == m.group(1)), {})
    course = next((c for g in load('layout.json', {}).get('courseData') or [] for c in g.get('courses') or []
                   if c.get('courseCode') == body.get('courseCode')), {})
    module = next((x for x in course.get('modules') or [] if x.get('moduleCode') == body.get('moduleCode')), {})
    # The test's questions (for a retake from the certificate or the results list): the module's quiz entry of that
    # title, the role's item.
    test = next((t for t in module.get('quiz') or [] if t.get('title') == body.get('testName')), {})
    items = test.get('quizContentItems') or [{}]
    questions = next((i for i in items if i.get('role') == body.get('roleName')), items[0]).get('questionsURL', '')
    pdf = 'certificates/%s/%s-%s.pdf' % (user['id'], body.get('courseCode'), body.get('moduleCode'))
    result = {'course': body.get('courseCode'), 'course_name': course.get('courseName', body.get('courseCode')),
              'module': body.get('moduleCode'), 'module_name': module.get('moduleName', body.get('moduleCode')),
              'test_name': body.get('testName'), 'score': int(body.get('score') or 0),
              'certificate_score': str(body.get('score')), 'questionUrl': questions, 'userId': user['id'],
              'certificate_url': 'http://%s/pdf-service.example/%s' % (h.get('Host'), pdf),
              'role_name': body.get('roleName'), 'role_colour': (school.get('role') or {}).get('colour', ''),
              'organisation_name': school.get('name', ''), 'organisation_code': m.group(1),
              'submitted_name': body.get('name'), 'submit_time': now(), 'isCPD': False}
    user['results'].append(result)
    return {'user_id': user['id'], 'submissions': user['results']}


@route('GET', r'api/boards/list')
def list_boards(m, q, body, h):
    return page(my_boards(current_user(h)), q)


@route('POST', r'api/boards')
def create_board(m, q, body, h):
    user = current_user(h)
    owner = {'id': user['id'], 'name': user['name']}
    b = {'id': str(uuid.uuid4()), 'closed': False, 'createdDate': now(), 'description': body.get('description', ''),
         'joinCode': secrets.token_hex(3).upper(), 'members': [owner], 'messages': [], 'name': body.get('name', ''),
         'organisationCode': body.get('organisationCode', ''), 'owner': owner, 'organisation_details': None}
    STATE['boards'][b['id']] = b
    return board_view(b)


@route('PATCH', r'api/boards/([^/]+)')
def edit_board(m, q, body, h):
    user, b = current_user(h), board(m.group(1))
    if b['owner']['id'] != user['id']:
        raise Reply(403, {'message': 'Only the owner edits a board'})
    for key in ('name', 'description', 'closed'):
        if body.get(key) is not None:
            b[key] = body[key]
    return board_view(b)


@route('GET', r'api/boards/([^/]+)')
def get_board(m, q, body, h):
    current_user(h)
    b = board_view(board(m.group(1)))
    b['messages'] = page(b['messages'], q)
    return b


@route('POST', r'api/boards/verification/([^/]+)')
def verify(m, q, body, h):
    STATE['verifications'].append({'user': current_user(h)['id'], 'code': m.group(1), 'time': now()})


@route('POST', r'api/boards/([^/]+)')
def join_board(m, q, body, h):
    user = current_user(h)
    b = next((b for b in STATE['boards'].values() if b['joinCode'] == m.group(1).upper()), None)
    if b is None or b['closed']:
        raise Reply(404, {'message': 'No open board with this code'})
    if not any(x['id'] == user['id'] for x in b['members']):
        b['members'].append({'id': user['id'], 'name': user['name']})
    return my_boards(user)


@route('DELETE', r'api/boards/([^/]+)/membership')
def leave_board(m, q, body, h):
    user, b = current_user(h), board(m.group(1))
    b['members'] = [x for x in b['members'] if x['id'] != user['id']]
    return my_boards(user)


@route('POST', r'api/boards/([^/]+)/messages')
def post_message(m, q, body, h):
    user, b = current_user(h), board(m.group(1))
    add_message(b, user, body, h.get('Host'))
    return board_view(b)['messages']


@route('GET', r'api/boards/([^/]+)/messages')
def get_messages(m, q, body, h):
    current_user(h)
    return page(board_view(board(m.group(1)))['messages'], q)


@route('PUT', r'api/boards/messages/([^/]+)/acknowledgment')
def acknowledge(m, q, body, h):
    user = current_user(h)
    _, msg = message(m.group(1))
    if user['id'] not in msg['acknowledgementUserIds']:
        msg['acknowledgementUserIds'].append(user['id'])
    return msg


@route('PUT', r'api/boards/messages/([^/]+)')
def edit_message(m, q, body, h):
    current_user(h)
    _, msg = message(m.group(1))
    msg['textContent'], msg['edited'] = body.get('text', msg['textContent']), True
    return msg


@route('DELETE', r'api/boards/messages/([^/]+)')
def delete_message(m, q, body, h):
    current_user(h)
    _, msg = message(m.group(1))
    msg['deleted'] = True
    return msg


@route('GET', r'api/Organisations/metadata/([^/]+)')
def organisation_list(m, q, body, h):
    return [o for o in load('organisations.json', []) if o.get('parentId') in (m.group(1), None, '')]


@route('GET', r'api/Organisations/LayoutData/([^/]+)')
def layout(m, q, body, h):
    return load('layout.json', {})


@route('GET', r'api/Organisations/?')
def organisation(m, q, body, h):
    return load('organisation.json', {}).get(q.get('code', ['SSSCO'])[0]) or {}


@route('GET', r'api/Organisations/([^/]+)/timestamp')
def timestamp(m, q, body, h):
    return {'timestamp': {'utc': load('timestamps.json', {}).get(m.group(1), 0)}}


@route('GET', r'api/Organisations/([^/]+)/flowchart(?:/([^/]+))?')
def flowchart(m, q, body, h):
    charts = load('flowcharts.json', [])
    if m.group(2):
        return next((c for c in charts if c.get('id') == m.group(2)), {})
    role = q.get('roleId', [None])[0]
    return [c for c in charts if role is None or role in c.get('roles', [role])]


@route('GET', r'api/organisations/([^/]+)/directory')
def directory(m, q, body, h):
    kind, role = q.get('directoryType', ['Contact'])[0], q.get('roleId', [None])[0]
    return [d for d in load('directory.json', []) if d.get('organisationCode', m.group(1)) == m.group(1)
            and d.get('directoryType', kind) == kind and role in d.get('roles', [role])]


@route('(GET|POST)', r'api/news(?:/v2)?/([^/]+)/previews')
def news_previews(m, q, body, h):
    role, org = q.get('role', [body.get('role')])[0], m.group(1)
    return [n for n in load('news.json', []) if (role is None or role in n.get('roles', [role]))
            and n.get('organisationCode', org) == org]


@route('GET', r'api/news')
def news_article(m, q, body, h):
    return next((n for n in load('news.json', []) if n.get('id') == q.get('id', [''])[0]), {})


@route('GET', r'api/feeds/rss')
def rss(m, q, body, h):
    per, number = 10, int(q.get('paged', ['1'])[0] or 1)
    return load('rss.json', [])[(number - 1) * per:number * per]


@route('POST', r'api/feeds/v2/consolidated/([^/]+)')
def feed(m, q, body, h):
    return load('feed.json', [])


@route('POST', r'api/pushnotifications/list')
def alerts(m, q, body, h):
    # The alerts of the school and role asked for; one that names no school or roles goes to all.
    org, role = (body or {}).get('organisationCode'), (body or {}).get('role')
    return [a for a in load('alerts.json', []) if (a.get('organisation_details') or {}).get('code', org) == org
            and role in a.get('roles', [role])]


@route('POST', r'api/pushnotifications/topics')
def topics(m, q, body, h):
    current_user(h)['topics'] = body.get('topics', [])


@route('PATCH', r'api/pushnotifications/seen')
def seen(m, q, body, h):
    user = current_user(h)
    user.setdefault('seen', []).extend(body.get('notificationIds', body.get('ids', [])))
    return user['seen']


@route('GET', r'api/pushnotifications/unseen')
def unseen(m, q, body, h):
    user = current_user(h)
    return [a.get('id') for a in load('alerts.json', []) if a.get('id') not in user.get('seen', [])]


@route('POST', r'api/forms/(?:([^/]+)/)?submissions(/forwarding|/support)?')
def forms(m, q, body, h):
    STATE['forms'].append({'organisationCode': m.group(1), 'kind': m.group(2), 'roleId': q.get('roleId', [None])[0],
                           'form': body, 'time': now()})


@route('POST', r'api/absences/([^/]+)')
def absences(m, q, body, h):
    entry = {'id': str(uuid.uuid4()), 'organisationCode': m.group(1), 'report': body, 'time': now()}
    STATE['absences'].append(entry)
    return entry


@route('GET', r'youtube/v3/search')
def videos(m, q, body, h):
    return load('videos.json', {}).get(q.get('channelId', [''])[0], {'kind': 'youtube#searchListResponse', 'items': []})


@route('POST', r'uploads/form/v2/([^/]+)/([^/]+)')
def hubspot(m, q, body, h):
    STATE['supportForms'].append({'portal': m.group(1), 'form': m.group(2), 'fields': body, 'time': now()})
    raise Reply(204)


@route('POST', r'galnorio/?')
def tracker(m, q, body, h):
    # One address for the tracker; the request's operation says what is asked.
    op, trackers = body.get('operation'), STATE['trackers']
    if op == 'beginTracker':
        update = secrets.token_hex(8)
        trackers[update] = {'trackerKey': secrets.token_hex(8), 'locations': [],
                            'expires': time.time() + 60 * int(body.get('expiryMinutes') or 0)}
        return {'response': {'trackerKey': trackers[update]['trackerKey'], 'updateKey': update}, 'success': 'true'}
    t = trackers.get(body.get('updateKey'))
    if t is None:
        raise Reply(404, {'message': 'No such tracker', 'success': 'false'})
    if op == 'expireTracker':
        t['expires'] = time.time()
        return {'message': 'Tracker expired', 'success': 'true'}
    if op == 'updateLocation':
        left = int(t['expires'] - time.time())
        if left <= 0:
            return {'response': None, 'message': 'Tracker expired', 'success': 'false'}
        t['locations'].append({k: body.get(k) for k in ('latitude', 'longitude', 'accuracy')} | {'time': now()})
        return {'response': {'timeRemaining': str(left)}, 'message': None, 'success': 'true'}
    raise Reply(400, {'message': 'Unknown operation', 'success': 'false'})


@route('GET', r'api/appupdate')
def app_update(m, q, body, h):
    # The latest release per platform, as the data file says.
    release = load('appupdate.json', {}).get(q.get('platform', [''])[0])
    if release is None:
        raise Reply(404, {'message': 'No release for this platform'})
    return release


@route('POST', r'Services/Support')
def support(m, q, body, h):
    STATE['supportForms'].append({'form': body, 'time': now()})
    return {'success': 'true'}


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'

    def handle_any(self):
        url = urlsplit(self.path)
        host, _, rest = url.path.lstrip('/').partition('/')
        length = int(self.headers.get('Content-Length') or 0)
        raw = self.rfile.read(length) if length else b''
        if 'x-www-form-urlencoded' in (self.headers.get('Content-Type') or ''):
            body = {k: v[0] for k, v in parse_qs(raw.decode()).items()}
        else:
            body = json.loads(raw) if raw.strip() else {}
        query = parse_qs(url.query)
        code, out = 404, {'message': 'No route for ' + self.command + ' ' + url.path}
        with LOCK:
            # A path the app writes absolute (e.g. "/youtube/v3/search") arrives without a host segment.
            for method, pattern, fn in ROUTES:
                match = pattern.match(rest) or pattern.match(url.path.lstrip('/'))
                if match and re.fullmatch(method, self.command):
                    try:
                        code, out = 200, fn(match, query, body, self.headers)
                    except Reply as r:
                        code, out = r.code, r.body
                    save()
                    break
            else:
                path = os.path.normpath(os.path.join(DATA, 'files', host, rest))
                if self.command == 'GET' and path.startswith(os.path.join(DATA, 'files')) and os.path.isfile(path):
                    with open(path, 'rb') as f:
                        return self.send(200, f.read(), 'application/octet-stream')
        if code >= 400 and isinstance(out, dict) and 'message' in out:
            # The app shows an error body as it comes (safeApiCall), so an error is its plain message.
            return self.send(code, out['message'].encode(), 'text/plain; charset=utf-8')
        data = b'' if out is None or code == 204 else json.dumps(out).encode()
        self.send(code, data, 'application/json')

    def send(self, code, data, kind):
        self.send_response(code)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_PATCH = do_DELETE = handle_any

    def log_message(self, fmt, *args):
        sys.stderr.write('%s %s\n' % (self.command, self.path))


def main():
    global DATA, STATE
    parser = argparse.ArgumentParser(description='Replacement server for the app\'s outside hosts')
    parser.add_argument('--port', type=int, default=8080)
    parser.add_argument('--data', default=os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data'))
    args = parser.parse_args()
    DATA = args.data
    os.makedirs(DATA, exist_ok=True)
    STATE = load('state.json', {})
    for key in ('users', 'tokens', 'codeUsers', 'boards', 'trackers'):
        STATE.setdefault(key, {})
    for key in ('passwordResets', 'verifications', 'forms', 'absences', 'supportForms'):
        STATE.setdefault(key, [])
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print('PORT %d' % server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
